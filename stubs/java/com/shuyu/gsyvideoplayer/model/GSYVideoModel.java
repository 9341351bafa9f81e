// Stand-in for com.shuyu.gsyvideoplayer.model.GSYVideoModel of GSYVideoPlayer (not served here):
// an entry of a play list. The app only declares lists of it, so it has no members.
package com.shuyu.gsyvideoplayer.model;

/**
 * One video of a play list.
 */
public class GSYVideoModel {
}
