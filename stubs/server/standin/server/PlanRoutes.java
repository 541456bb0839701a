package standin.server;

/**
 * Backend stand-in routes: Plan schemes: lists, details, reviewers, history, cycle tests, approvals and adjustments.
 */
class PlanRoutes {

    static void register(Backend b) {
    }
}
