/*
 * Builds one compile folder and one resource tree from a folder of AAR files. main walks the AARs
 * in sorted name order and opens each as a zip. Jar entries go through unpackJar into the shared
 * classes folder. Resource entries are copied under res/NAME, and the manifest text of each AAR is
 * kept in memory. Because later AARs write into the same classes folder, a class path found in two
 * AARs ends up with the later AAR's copy, while service files are appended. The collected manifest
 * packages are written last, as packages.txt.
 */
package org.veldador.echurch.build;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardOpenOption;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;
import java.util.zip.ZipInputStream;

/**
 * Build step: Maven puts no AAR on a class path, so this unpacks each AAR's classes.jar and libs/*.jar
 * into one classes folder (service files merged, signatures and module-info left out), and keeps each
 * AAR's res/ and AndroidManifest.xml under aar-res/NAME for aapt. aar-res/packages.txt lists the Java
 * packages of the AARs that carry resources (aapt writes an R class for each).
 * Arguments: AAR folder, classes folder, resource folder.
 */
public final class AarUnpacker {
    /**
     * find() takes the first package="…" attribute in the manifest text, and group 1 is the value
     * between the quotes.
     */
    private static final Pattern PACKAGE = Pattern.compile("package=\"([^\"]+)\"");

    public static void main(String[] args) throws IOException {
        // Arguments are positional: fewer than three throws ArrayIndexOutOfBoundsException before
        // anything is created.
        Path aars = Path.of(args[0]), classes = Path.of(args[1]), res = Path.of(args[2]);
        Files.createDirectories(classes);
        Files.createDirectories(res);
        List<Path> files = new ArrayList<>();
        try (Stream<Path> s = Files.list(aars)) {
            // Sorting fixes the processing order, so reruns overwrite clashing class files the
            // same way and packages.txt keeps a stable order.
            s.filter(p -> p.toString().endsWith(".aar")).sorted().forEach(files::add);
        }
        List<String> packages = new ArrayList<>();
        for (Path aar : files) {
            // Only a trailing ".aar" is removed, so core-1.2.aar gives the folder name core-1.2.
            // ResourceLinker later strips the version suffix from this name to match its skip
            // list.
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            Path out = res.resolve(name);
            boolean hasRes = false;
            String manifest = null;
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (ZipEntry e : java.util.Collections.list(zip.entries())) {
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    // Matches classes.jar at the AAR root and any jar below libs/, nested folders
                    // included.
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        try (InputStream in = zip.getInputStream(e)) {
                            unpackJar(in.readAllBytes(), classes);
                        }
                    } else if (n.startsWith("res/") || n.equals("AndroidManifest.xml") || n.equals("R.txt")) {
                        // The entry keeps its own path under the AAR's folder, so
                        // res/values/values.xml lands at aar-res/NAME/res/values/values.xml.
                        Path target = out.resolve(n);
                        Files.createDirectories(target.getParent());
                        try (InputStream in = zip.getInputStream(e)) {
                            byte[] bytes = in.readAllBytes();
                            Files.write(target, bytes);
                            // The manifest is read as UTF-8 text so the regex can search it; a
                            // manifest that is not plain XML text simply yields no match.
                            if (n.equals("AndroidManifest.xml")) manifest = new String(bytes, "UTF-8");
                            if (n.startsWith("res/")) hasRes = true;
                        }
                    }
                }
            }
            // A package is recorded only when the AAR has both a manifest and at least one res/
            // file; one without resources gets no R class.
            if (manifest != null && hasRes) {
                Matcher m = PACKAGE.matcher(manifest);
                // A package already listed is skipped, keeping the first-seen order.
                if (m.find() && !packages.contains(m.group(1))) packages.add(m.group(1));
            }
        }
        // Colon-joined because aapt's --extra-packages takes a colon-separated list; with no
        // packages the file is empty.
        Files.write(res.resolve("packages.txt"), String.join(":", packages).getBytes("UTF-8"));
        System.out.println("AarUnpacker: " + files.size() + " AARs, " + packages.size() + " with resources");
    }

    private static void unpackJar(byte[] jar, Path classes) throws IOException {
        try (ZipInputStream zin = new ZipInputStream(new ByteArrayInputStream(jar))) {
            ZipEntry e;
            while ((e = zin.getNextEntry()) != null) {
                String n = e.getName();
                // Signature and manifest files directly under META-INF match the pattern;
                // META-INF/services/… has a further slash, so it is kept.
                if (e.isDirectory() || n.endsWith("module-info.class") || n.startsWith("META-INF/versions/")
                        || n.matches("META-INF/[^/]+\\.(SF|RSA|DSA|MF)")) continue;
                Path target = classes.resolve(n);
                Files.createDirectories(target.getParent());
                byte[] bytes = zin.readAllBytes();
                // A service file that an earlier jar already wrote gets this jar's lines appended
                // after a newline; any other existing path is overwritten by the later jar.
                if (n.startsWith("META-INF/services/") && Files.exists(target)) {
                    Files.write(target, ("\n" + new String(bytes, "UTF-8")).getBytes("UTF-8"), StandardOpenOption.APPEND);
                } else {
                    Files.write(target, bytes);
                }
            }
        }
    }
}
