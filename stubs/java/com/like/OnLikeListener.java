// Stand-in for the LikeButton library's listener (com.like.OnLikeListener), which the registry does not serve.
package com.like;

public interface OnLikeListener {
    void liked(LikeButton likeButton);

    void unLiked(LikeButton likeButton);
}
