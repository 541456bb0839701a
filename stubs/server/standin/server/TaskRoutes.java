package standin.server;

/**
 * Backend stand-in routes: Task ledger: rule categories, rules, routine and key jobs, deviation reports, records, remarks, communications.
 */
class TaskRoutes {

    static void register(Backend b) {
    }
}
