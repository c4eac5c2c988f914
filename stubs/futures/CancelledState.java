// Stand-in for the futures library's cancelled marker (library internals; no job runs through it).
package futures;

public class CancelledState {
}
