/*
 * Submits args[1] tasks to a pool built from args[0]; each sleeps 100 ms, then prints its index
 * and worker thread name.
 */
import com.mineto.box.tool.thread.ThreadPoolExecutorBuilder;
import java.util.concurrent.ExecutorService;

public class Example {
    public static void main(String[] args) throws Exception {
        ExecutorService pool = ThreadPoolExecutorBuilder.build(Integer.parseInt(args[0]));
        for (int i = 0; i < Integer.parseInt(args[1]); i++) {
            int n = i;
            // Returning n makes this a Callable, so sleep's checked exception needs no catch.
            pool.submit(() -> {
                Thread.sleep(100);
                System.out.println(n + " " + Thread.currentThread().getName());
                return n;
            });
        }
        pool.shutdown();
    }
}
