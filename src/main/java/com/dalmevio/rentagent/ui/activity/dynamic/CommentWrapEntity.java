package com.dalmevio.rentagent.ui.activity.dynamic;

import com.galmerel.core.entity.ParserEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Holds the comment and like lists of one dynamic item. They stay null until set.
 */
public class CommentWrapEntity implements ParserEntity, Serializable {
    private List<CommentItemEntity> commentList;

    private List<LikeItemEntity> likeList;

    public List<CommentItemEntity> getComment() {
        return commentList;
    }

    public List<LikeItemEntity> getLike() {
        return likeList;
    }

    /**
     * Comment callbacks in DynamicActivity append to this list (making one when it is null), so it
     * must be mutable.
     */
    public void setComment(List<CommentItemEntity> commentList) {
        this.commentList = commentList;
    }

    public void setLike(List<LikeItemEntity> likeList) {
        this.likeList = likeList;
    }


}
