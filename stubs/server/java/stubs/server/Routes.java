// Stand-in server: one area's routes (see StandInServer). Each area has its own class, listed in Areas.
package stubs.server;

public interface Routes {
    void register(StandInServer server);
}
