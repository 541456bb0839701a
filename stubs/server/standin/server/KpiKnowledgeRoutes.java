package standin.server;

/**
 * Backend stand-in routes: Appraisals and appeals, and the knowledge centre with collections.
 */
class KpiKnowledgeRoutes {

    static void register(Backend b) {
    }
}
