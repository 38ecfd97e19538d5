package org.veldador.echurch.build;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.List;
import java.util.stream.Stream;

/**
 * Build step: copies the app's sources into the folder the compilers read, less the files named in the
 * left-out list (a path a line, relative to the project root; a line ending in '/' names a whole folder;
 * '#' starts a comment). Arguments: project root, source folder, left-out list, output folder.
 */
public final class SourceSelector {
    public static void main(String[] args) throws IOException {
        Path root = Path.of(args[0]), src = Path.of(args[1]), list = Path.of(args[2]), out = Path.of(args[3]);
        List<String> leftOut = Files.readAllLines(list).stream().map(l -> l.replaceAll("#.*", "").trim())
                .filter(l -> !l.isEmpty()).toList();
        if (Files.exists(out)) {
            try (Stream<Path> s = Files.walk(out)) {
                for (Path p : s.sorted(java.util.Comparator.reverseOrder()).toList()) Files.delete(p);
            }
        }
        int kept = 0, skipped = 0;
        try (Stream<Path> s = Files.walk(src)) {
            for (Path f : s.filter(Files::isRegularFile).toList()) {
                String rel = root.relativize(f).toString().replace('\\', '/');
                boolean out_ = leftOut.stream().anyMatch(l -> l.endsWith("/") ? rel.startsWith(l) : rel.equals(l));
                if (out_) { skipped++; continue; }
                Path t = out.resolve(src.relativize(f).toString());
                Files.createDirectories(t.getParent());
                Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING);
                kept++;
            }
        }
        System.out.println("SourceSelector: " + kept + " files built, " + skipped + " left out");
    }
}
