/*
 * Orders files by name with String.compareTo, which is case-sensitive and lexicographic, so
 * "B.txt" sorts before "a.txt".
 */
package unnamed;

import java.io.File;
import java.util.Comparator;

final class FileNameComparator
    implements Comparator<File>
{

    public final int compare(File first, File second)
    {
        return first.getName().compareTo(second.getName());
    }

}
