/*
 * Holds the app's C2D_MESSAGE permission name as one string constant.
 */
package renvanex.video.download;

public final class Manifest {
    public static final class permission {
        public static final java.lang.String C2D_MESSAGE="renvanex.video.download.permission.C2D_MESSAGE";
    }
}
