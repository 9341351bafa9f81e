// Stand-in for cn.jpush.android.api.TagAliasCallback of the JPush SDK (not served here): the
// answer to setting the push alias.
package cn.jpush.android.api;

import java.util.Set;

/**
 * Told the result code (0 for success), the alias and the tags.
 */
public interface TagAliasCallback {
    void gotResult(int code, String alias, Set<String> tags);
}
