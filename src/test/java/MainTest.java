/*
 * Runs Main in its own JVM with the test's classpath and checks what it prints. The run helper
 * requires an end within 60 seconds and exit code 0, strips the stamps and checks the doors, and
 * the tests then look for rides in order.
 */
import org.junit.jupiter.api.Test;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.fail;

class MainTest {
    // Runs Main as a user does and returns its lines without their stamps.
    private static List<String> run(String input) throws Exception {
        Process process = new ProcessBuilder(Path.of(System.getProperty("java.home"), "bin", "java").toString(),
                "-cp", System.getProperty("java.class.path"), "Main")
                .redirectError(ProcessBuilder.Redirect.INHERIT).start();
        // Closing standard input here is what lets Main's input loop end; left open, the read
        // would block and the 60-second wait would fail.
        try (OutputStream stdin = process.getOutputStream()) {
            stdin.write(input.getBytes(StandardCharsets.UTF_8));
        }
        if (!process.waitFor(60, TimeUnit.SECONDS)) {
            process.destroyForcibly();
            fail("the program did not end");
        }
        assertEquals(0, process.exitValue());
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // Drops everything up to the first ']', so '[   1.2345]OPEN-F1-1' gives 'OPEN-F1-1'.
        List<String> lines = output.lines().map(line -> line.substring(line.indexOf(']') + 1)).toList();
        // Every IN and OUT happens while its elevator's door stands open at that floor.
        Map<String, String> openAt = new HashMap<>();
        for (String line : lines) {
            // OPEN-F1-1 splits into OPEN, F1, 1, and openAt maps elevator 1 to F1; in IN-1-B2-1
            // the floor is part 2 and the elevator part 3, and CLOSE removes the entry, so a later
            // IN gets null and fails.
            String[] part = line.split("-");
            switch (part[0]) {
                case "OPEN" -> openAt.put(part[2], part[1]);
                case "CLOSE" -> assertEquals(part[1], openAt.remove(part[2]), line);
                case "IN", "OUT" -> assertEquals(part[2], openAt.get(part[3]), line);
                default -> { }
            }
        }
        return lines;
    }

    private static void assertRide(List<String> lines, String in, String out) {
        assertTrue(lines.contains(in), in);
        // An absent out line has index -1, so it fails here too.
        assertTrue(lines.indexOf(in) < lines.indexOf(out), out);
    }

    @Test
    void carriesEachPassengerInItsElevatorAndEnds() throws Exception {
        List<String> lines = run("1-PRI-5-FROM-B2-TO-F3-BY-1\nnot a request\n2-PRI-5-FROM-F7-TO-B4-BY-2\n");
        assertRide(lines, "IN-1-B2-1", "OUT-1-F3-1");
        assertRide(lines, "IN-2-F7-2", "OUT-2-B4-2");
    }

    @Test
    void sixOfHighestPriorityBoardFirstTheSeventhLater() throws Exception {
        StringBuilder input = new StringBuilder();
        for (int id = 1; id <= 7; id++) {
            input.append(id).append("-PRI-").append(id * 10).append("-FROM-F3-TO-F5-BY-3\n");
        }
        List<String> lines = run(input.toString());
        List<String> boarded = lines.stream().filter(line -> line.startsWith("IN-")).toList();
        // Priorities run from 10 for id 1 to 70 for id 7, and boarding must go from id 7 down; the
        // first CLOSE at F3 must also come before id 1 boards.
        assertEquals(List.of("IN-7-F3-3", "IN-6-F3-3", "IN-5-F3-3", "IN-4-F3-3", "IN-3-F3-3", "IN-2-F3-3",
                "IN-1-F3-3"), boarded);
        assertTrue(lines.indexOf("CLOSE-F3-3") < lines.indexOf("IN-1-F3-3"));
        assertRide(lines, "IN-1-F3-3", "OUT-1-F5-3");
    }
}
