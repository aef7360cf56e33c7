package util;

import java.util.Comparator;

/** Orders compound file entry names as the directory tree does: shorter names first, then by upper-case chars. */
public class NameComparator implements Comparator<String> {
    @Override
    public int compare(String a, String b) {
        if (a.length() != b.length()) {
            // Length comes first, so "Z" sorts before "AA"; equal lengths compare without regard
            // to case.
            return a.length() - b.length();
        }
        return a.toUpperCase().compareTo(b.toUpperCase());
    }
}
