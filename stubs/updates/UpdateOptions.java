// Stand-in for the in-app update SDK's update options: only the default options are asked for.
package updates;

public final class UpdateOptions {

    public static UpdateOptions defaults() {
        return new UpdateOptions();
    }
}
