// Stand-in for the course's I/O package, which no registry serves: prints a line stamped with
// the seconds since the start.
package com.oocourse.elevator1;

public class TimableOutput {
    private static long startNanos = System.nanoTime();

    public static synchronized void initStartTimestamp() {
        startNanos = System.nanoTime();
    }

    // Synchronized, so that stamps come out in order and lines from several threads never mix.
    public static synchronized void println(String line) {
        double seconds = (System.nanoTime() - startNanos) / 1e9;
        System.out.println(String.format("[%9.4f]%s", seconds, line));
    }
}
