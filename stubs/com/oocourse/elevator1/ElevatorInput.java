// Stand-in for the course's I/O package, which no registry serves: reads one request a line,
// such as 1-PRI-10-FROM-B2-TO-F3-BY-1, and skips, with a word on standard error, what is not one.
package com.oocourse.elevator1;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ElevatorInput {
    private static final String FLOOR = "(B[1-4]|F[1-7])";
    private static final Pattern REQUEST = Pattern.compile(
            "(\\d{1,9})-PRI-(\\d{1,9})-FROM-" + FLOOR + "-TO-" + FLOOR + "-BY-([1-6])");
    private final BufferedReader reader;

    public ElevatorInput(InputStream inputStream) {
        this.reader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8));
    }

    // Blocks until the next request comes; null once the input has ended.
    public PersonRequest nextPersonRequest() {
        try {
            String line;
            while ((line = reader.readLine()) != null) {
                Matcher matcher = REQUEST.matcher(line.trim());
                if (matcher.matches()) {
                    return new PersonRequest(Integer.parseInt(matcher.group(1)), matcher.group(3),
                            matcher.group(4), Integer.parseInt(matcher.group(2)),
                            Integer.parseInt(matcher.group(5)));
                }
                System.err.println("Not a request, skipped: " + line);
            }
            return null;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
