// Stand-in for the church backend, for local runs and tests: the HTTP server. It serves the JSON API
// under /api/v1/ from an in-memory Store seeded with stub-seed.json.
package org.veldador.echurch.stubs;

import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Start in-process with {@code StubServer.start("127.0.0.1", 0)} (port 0 picks a free port), point
 * the client at {@code origin() + "/api/v1/"}, and {@code stop()} when done. From a shell:
 * {@code java -jar stubs/target/echurch-stubs-1.0-SNAPSHOT.jar [port] [host]}.
 */
public final class StubServer {
    public static final int DEFAULT_PORT = 8787;

    /** The parts of the API. A new part adds its RouteSet here, one line each. */
    static final List<RouteSet> PARTS = List.of(
            new ConnectRoutes(),
            new ManageRoutes(),
            new EngageRoutes(),
            new AuthRoutes(),
            new AppVersionRoutes(),
            new FormsRoutes(),
            new PublicHomeRoutes(),
            new DashboardRoutes(),
            new EventPlanningRoutes(),
            new LiveRoutes(),
            new BibleClassRoutes(),
            new WeeklyOutlookRoutes(),
            new WebmailRoutes(),
            new CheckInRoutes(),
            new VisitorRoutes(),
            new MeetingsRoutes(),
            new AiStewardRoutes(),
            new TickerRoutes(),
            new ComposeRoutes(),
            new PodcastRoutes(),
            new WelfareRoutes(),
            new ProfileRoutes(),
            new OrganisationRoutes(),
            new ForumRoutes(),
            new PlannerRoutes(),
            new EventsRoutes(),
            new StatusRoutes(),
            new GiveRoutes(),
            new FinanceRoutes(),
            new DevicesRoutes(),
            new ConversationsRoutes(),
            new QuizRoutes(),
            new AttendanceRoutes(),
            new ShopRoutes(),
            new NotebookRoutes(),
            new DirectoryRoutes(),
            new OrdersRoutes(),
            new SermonAiRoutes()
    );

    private final HttpServer server;
    private final ExecutorService executor;
    private final Store store;
    private final String host;

    private StubServer(HttpServer server, ExecutorService executor, Store store, String host) {
        this.server = server;
        this.executor = executor;
        this.store = store;
        this.host = host;
    }

    /** Starts a server on host:port (port 0 = any free port) with a fresh store from the seed. */
    public static StubServer start(String host, int port) {
        return start(host, port, Store.seeded());
    }

    /** Starts a server on host:port answering from the given store. */
    public static StubServer start(String host, int port, Store store) {
        Router router = new Router(store);
        PARTS.forEach(p -> p.register(router));
        try {
            HttpServer server = HttpServer.create(new InetSocketAddress(host, port), 0);
            ExecutorService executor = Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "stub-server");
                t.setDaemon(true);
                return t;
            });
            server.createContext("/", router);
            server.createContext("/storage/statuses/", StatusRoutes.files(store));
            server.setExecutor(executor);
            server.start();
            return new StubServer(server, executor, store, host);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public int port() {
        return server.getAddress().getPort();
    }

    /** e.g. "http://127.0.0.1:8787"; the API lives at origin() + "/api/v1/". */
    public String origin() {
        String h = host.contains(":") && !host.startsWith("[") ? "[" + host + "]" : host;
        return "http://" + h + ":" + port();
    }

    /** origin() + "/api/v1/". */
    public String baseUrl() {
        return origin() + Router.PREFIX;
    }

    /** The live state, for tests to read or arrange. */
    public Store store() {
        return store;
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Args: [port (default 8787)] [host (default 127.0.0.1)]. Prints the origin and runs until killed. */
    public static void main(String[] args) {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        String host = args.length > 1 ? args[1] : "127.0.0.1";
        StubServer s = start(host, port);
        Runtime.getRuntime().addShutdownHook(new Thread(s::stop));
        System.out.println(s.origin());
        System.out.flush();
    }
}
