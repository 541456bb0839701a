package standin.server;

/**
 * Backend stand-in routes: Address book, departments, posts, functions and standards.
 */
class AddressRoutes {

    static void register(Backend b) {
    }
}
