/*
 * Draws a post's action row from plain values and reports taps through callbacks; it keeps no
 * state of its own, so a label such as liked or bookmarked changes only when the caller passes new
 * values. A non-null publicationStateText replaces the whole row.
 */
package com.weldatra.advodroid.activityfeed.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import com.weldatra.advodroid.R

/**
 * A post's action bar in Compose: like with its count, comment with its count, bookmark, share
 * and more; an unpublished post shows its state instead of the actions.
 */
@Composable
fun ActionBottomBar(
    commentable: Boolean,
    canShare: Boolean,
    commentCount: String?,
    likes: Int?,
    isLiked: Boolean,
    isBookmarked: Boolean,
    isShared: Boolean,
    publicationStateText: String?,
    publicationState: String?,
    reactionsEnabled: Boolean,
    onLikeClicked: (Boolean) -> Unit,
    onCommentClick: () -> Unit,
    onBookmarkClicked: () -> Unit,
    onShareClicked: () -> Unit,
    onMoreOptionsClicked: () -> Unit,
    onLikeCountClicked: () -> Unit,
    color: Color,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier.fillMaxWidth()) {
        if (publicationStateText != null) {
            Text(publicationStateText, color = color)
        } else {
            // SpaceBetween spreads the shown actions over the width, so hiding like, comments or
            // share respaces the rest; bookmark and more are always shown.
            Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceBetween) {
                if (reactionsEnabled) {
                    // The tap passes the wanted state, the opposite of isLiked: true when the post
                    // is not yet liked.
                    Text(stringResource(if (isLiked) R.string.liked else R.string.like), color = color,
                        modifier = Modifier.clickable { onLikeClicked(!isLiked) })
                    // A null count shows as 0; tapping the count calls its own callback, apart
                    // from the like toggle.
                    Text((likes ?: 0).toString(), color = color, modifier = Modifier.clickable(onClick = onLikeCountClicked))
                }
                if (commentable) {
                    // A null commentCount leaves the label followed by a bare space.
                    Text(stringResource(R.string.comments) + " " + (commentCount ?: ""), color = color,
                        modifier = Modifier.clickable(onClick = onCommentClick))
                }
                Text(stringResource(if (isBookmarked) R.string.bookmarked else R.string.bookmark), color = color,
                    modifier = Modifier.clickable(onClick = onBookmarkClicked))
                if (canShare) {
                    // isShared only picks the label; the tap calls onShareClicked either way.
                    Text(stringResource(if (isShared) R.string.shared else R.string.share), color = color,
                        modifier = Modifier.clickable(onClick = onShareClicked))
                }
                Text(stringResource(R.string.more), color = color, modifier = Modifier.clickable(onClick = onMoreOptionsClicked))
            }
        }
    }
}
