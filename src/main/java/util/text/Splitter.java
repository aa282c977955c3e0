/*
 * Holds two shared separator splitters for ':' and '*', plus a mutable token list with count and
 * index fields. Entry pairs a long value with an int count, storing the constructor's pos as value
 * and length as count.
 */
package util.text;

import java.util.ArrayList;

import text.SeparatorSplitter;

public final class Splitter {

    public static final SeparatorSplitter colonSplitter = SeparatorSplitter.forSeparator(':');

    public static final SeparatorSplitter asteriskSplitter = SeparatorSplitter.forSeparator('*');

    public int count;

    public final ArrayList tokens = new ArrayList();

    public int index = 0;

    public static final class Entry {

        public final int count;

        public final long value;

        public Entry(long pos, int length) {
            this.value = pos;
            this.count = length;
        }

    }
}
