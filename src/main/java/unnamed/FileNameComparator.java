package unnamed;

import java.io.File;
import java.util.Comparator;

final class FileNameComparator
    implements Comparator
{

    /**
     * Orders by name only, case-sensitively: "B.txt" sorts before "a.txt".
     */
    public final int compare(Object first, Object second)
    {
        File fa = (File)first;
        File fb =(File)second;
        return fa.getName().compareTo(fb.getName());
    }

}
