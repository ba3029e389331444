package com.dalmevio.rentagent.entity;

import java.io.Serializable;

/**
 * An entry of a rent house detail's recommend_rent_rooms list. No screen reads its values yet, so
 * it holds none.
 */
public class RecommendRentRoomEntity implements Serializable {
}
