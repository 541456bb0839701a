package standin.server;

/**
 * Backend stand-in routes: Day, week and month reports.
 */
class ReportRoutes {

    static void register(Backend b) {
    }
}
