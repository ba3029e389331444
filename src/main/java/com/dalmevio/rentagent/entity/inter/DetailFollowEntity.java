/*
 * Read-only view of a follow-up detail, every value returned as a String.
 */
package com.dalmevio.rentagent.entity.inter;

public interface DetailFollowEntity {

    String getDetailContent();

    String getName();

    String getTime();

    String getFollowWay();

}
