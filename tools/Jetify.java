/*
 * Rewrites a jar so that its classes name androidx types instead of old support-library ones,
 * copying every other entry unchanged. main streams entries from the input to the output jar,
 * passing each class file through an ASM ClassRemapper, which calls map for every internal type
 * name it meets.
 */
import java.io.*;
import java.util.*;
import java.util.zip.*;
import org.objectweb.asm.*;
import org.objectweb.asm.commons.*;

/**
 * Rewrites a library jar built against the old Android support library so that it links against androidx
 * (what the Android Gradle plugin's Jetifier does). Only the support types these libraries use are mapped.
 * usage: java -cp ASM_JARS tools/Jetify.java IN.jar OUT.jar
 */
public class Jetify {
    /**
     * The first matching prefix wins, so narrow entries must stay above broad ones:
     * android/support/v4/view/ViewPager$OnPageChangeListener becomes
     * androidx/viewpager/widget/ViewPager$OnPageChangeListener only because the ViewPager row
     * comes before android/support/v4/view/.
     */
    static final String[][] PREFIXES = {
        {"android/support/annotation/", "androidx/annotation/"},
        {"android/support/design/widget/AppBarLayout", "com/google/android/material/appbar/AppBarLayout"},
        {"android/support/design/widget/CoordinatorLayout", "androidx/coordinatorlayout/widget/CoordinatorLayout"},
        {"android/support/v4/app/", "androidx/fragment/app/"},
        {"android/support/v4/content/ContextCompat", "androidx/core/content/ContextCompat"},
        {"android/support/v4/view/ViewPager", "androidx/viewpager/widget/ViewPager"},
        {"android/support/v4/view/", "androidx/core/view/"},
        {"android/support/v4/widget/NestedScrollView", "androidx/core/widget/NestedScrollView"},
        {"android/support/v7/widget/RecyclerView", "androidx/recyclerview/widget/RecyclerView"},
    };

    static String map(String name) {
        for (String[] p : PREFIXES) {
            // The suffix after the prefix is kept, so android/support/annotation/NonNull becomes
            // androidx/annotation/NonNull; names matching no prefix come back unchanged.
            if (name.startsWith(p[0])) return p[1] + name.substring(p[0].length());
        }
        return name;
    }

    public static void main(String[] args) throws IOException {
        Remapper remapper = new Remapper() {
            @Override public String map(String internalName) { return Jetify.map(internalName); }
        };
        try (ZipInputStream in = new ZipInputStream(new FileInputStream(args[0]));
             ZipOutputStream out = new ZipOutputStream(new FileOutputStream(args[1]))) {
            for (ZipEntry e; (e = in.getNextEntry()) != null; ) {
                // Reads just the current entry, up to its end.
                byte[] data = in.readAllBytes();
                if (e.getName().endsWith(".class")) {
                    ClassReader reader = new ClassReader(data);
                    // With flags 0 nothing is recomputed, and frames and stack sizes pass through
                    // as read, since only names change.
                    ClassWriter writer = new ClassWriter(0);
                    reader.accept(new ClassRemapper(writer, remapper), 0);
                    data = writer.toByteArray();
                }
                // A fresh entry carrying only the name, because a rewritten class can differ in
                // length from the original.
                out.putNextEntry(new ZipEntry(e.getName()));
                out.write(data);
                out.closeEntry();
            }
        }
    }
}
