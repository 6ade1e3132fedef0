// Stand-in for the LikeButton library's listener (com.like), which the registry does not serve.
package com.like;

/** Told when a tap on a {@link LikeButton} turns it on or off. */
public interface OnLikeListener {
    void liked(LikeButton likeButton);

    void unLiked(LikeButton likeButton);
}
