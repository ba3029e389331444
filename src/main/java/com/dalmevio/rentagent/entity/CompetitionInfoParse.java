/*
 * Wraps one CompetitionInfo in a field named competition_info; the getter returns null until the
 * setter has run, and the setter replaces any earlier object.
 */
package com.dalmevio.rentagent.entity;

import com.galmerel.core.entity.ParserEntity;
import com.dalmevio.rentagent.entity.grab.CompetitionInfo;

import java.io.Serializable;

public class CompetitionInfoParse  implements ParserEntity,Serializable{
    private CompetitionInfo competition_info;

    public CompetitionInfo getCompetition_info() {
        return competition_info;
    }

    public void setCompetition_info(CompetitionInfo competition_info) {
        this.competition_info = competition_info;
    }
}
