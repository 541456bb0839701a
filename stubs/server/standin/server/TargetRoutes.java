package standin.server;

/**
 * Backend stand-in routes: Targets: lists, details, distribution, confirmation, adjustment applications, estimates.
 */
class TargetRoutes {

    static void register(Backend b) {
    }
}
