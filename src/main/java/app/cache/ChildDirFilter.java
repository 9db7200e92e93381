/*
 * Predicate that accepts a File only when it is a directory and not equal to the directory given
 * at construction, returning the answer as a boxed Boolean; both kind values behave the same.
 */
package app.cache;

import java.io.File;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/** 子目录过滤谓词。 */
public final class ChildDirFilter implements Function1 {
    public final File excludedDir;
    public final int kind;

    public ChildDirFilter(File file, int kind) {
        this.kind = kind;
        this.excludedDir = file;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean isChildDir;
        switch (this.kind) {
            case 0:
                File file = (File) obj;
                Intrinsics.checkNotNullParameter(file, "it");
                // File.equals compares abstract paths, so a differently spelled path to the same
                // directory is not excluded.
                isChildDir = file.isDirectory() && !file.equals(this.excludedDir);
                break;
            default:
                File file2 = (File) obj;
                Intrinsics.checkNotNullParameter(file2, "it");
                isChildDir = file2.isDirectory() && !file2.equals(this.excludedDir);
                break;
        }
        return Boolean.valueOf(isChildDir);
    }
}
