/*
 * Decodes a compact public-suffix list into an immutable map from domain name to PublicSuffixType.
 * The list is a trie written as reversed labels separated by delimiter characters.
 * parseDomainRules concatenates the input chunks and repeatedly calls parseSegment. parseSegment
 * recurses once per child node, while a deque holds the reversed labels of the current path.
 */
package app.net.publicsuffix;

import com.google.common.base.Joiner;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Queues;
import com.google.thirdparty.publicsuffix.PublicSuffixType;

import java.util.Deque;

public abstract class PublicSuffixParser {

    /**
     * The separator is empty, and joining the deque head-first puts the newest, deepest label
     * first, so the reversed labels read as a normal domain.
     */
    public static final Joiner joiner = Joiner.on("");

    /**
     * Returns the number of characters consumed, delimiters included. Trace of "ku!.oc?,": "uk" is
     * pushed and stored at '!', the child ".oc" is reversed to "co." and stored as "co.uk" at '?',
     * then ',' ends the parent, giving 8.
     */
    public static int parseSegment(
            Deque<StringBuilder> stack,
            String suffixList,
            int offset,
            ImmutableMap.Builder<String, PublicSuffixType> tldsOut) {
        int limit = suffixList.length();
        char type = '\0';
        int i = offset;
        while (i < limit) {
            char c = suffixList.charAt(i);
            if (c == '&' || c == '?' || c == '!' || c == ':' || c == ',') {
                type = c;
                break;
            }
            ++i;
        }
        stack.push(new StringBuilder(suffixList.subSequence(offset, i)).reverse());
        // '&' adds no entry, an empty joined name is skipped, and a delimiter matching no
        // PublicSuffixType throws.
        if (type == '!' || type == '?' || type == ':' || type == ',') {
            String domain = joiner.join(stack);
            if (domain.length() > 0) {
                PublicSuffixType publicSuffixType = null;
                for (PublicSuffixType candidate : PublicSuffixType.values()) {
                    if (candidate.d == type || candidate.e == type) {
                        publicSuffixType = candidate;
                        break;
                    }
                }
                if (publicSuffixType == null) {
                    throw new IllegalArgumentException("No enum corresponding to given code: " + type);
                }
                tldsOut.put(domain, publicSuffixType);
            }
        }

        ++i;
        if (type != '?' && type != ',') {
            while (i < limit) {
                i += parseSegment(stack, suffixList, i, tldsOut);
                char next = suffixList.charAt(i);
                if (next == '?' || next == ',') {
                    ++i;
                    break;
                }
            }
        }

        stack.pop();
        return i - offset;
    }

    public static ImmutableMap<String, PublicSuffixType> parseDomainRules(CharSequence... suffixLists) {
        String suffixList = joiner.join(suffixLists);
        ImmutableMap.Builder<String, PublicSuffixType> tldsOut = ImmutableMap.builder();
        for (int offset = 0, limit = suffixList.length(); offset < limit; ) {
            offset +=
                    parseSegment(Queues.newArrayDeque(), suffixList, offset, tldsOut);
        }
        // buildOrThrow throws IllegalArgumentException if the list names one domain twice.
        return tldsOut.buildOrThrow();
    }
}
