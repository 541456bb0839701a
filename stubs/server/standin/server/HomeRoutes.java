package standin.server;

/**
 * Backend stand-in routes: Workbench, home page, notices, more apps and the member's profile (issue: workbench and home).
 */
class HomeRoutes {

    static void register(Backend b) {
    }
}
