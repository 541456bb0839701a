package standin.server;

/**
 * Backend stand-in routes: The older task, target, plan and KPI screens.
 */
class OlderRoutes {

    static void register(Backend b) {
    }
}
