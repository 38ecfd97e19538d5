package org.veldador.echurch.build;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Stream;

/**
 * Build step: runs Debian's aapt over the app's res/ and the AARs' res/ folders, writing R.java for the
 * app and for each AAR package (their code reads its own R) and a resource apk that Robolectric loads.
 * aapt v1 predates a few things the newer AARs use, so each library's values are adapted on the way:
 * {@code <id name=…/>} becomes {@code <item type="id" …/>}, {@code <macro>} is dropped, and attributes
 * the framework jar lacks (android:lStar …) are dropped from styleables. View-toolkit AARs that the
 * app never inflates (Material Components, AppCompat widgets, ConstraintLayout…) are left out.
 * Arguments: aar-res folder, manifest, app res folder, R output folder, apk path, framework-res.apk.
 */
public final class ResourceLinker {
    private static final Set<String> SKIPPED = Set.of("material", "constraintlayout", "appcompat",
            "appcompat-resources", "android-image-cropper", "coordinatorlayout", "recyclerview", "cardview",
            "viewpager2", "transition", "drawerlayout");
    private static final Pattern UNKNOWN_ATTR = Pattern.compile("unable to find attribute android:(\\w+)");

    public static void main(String[] args) throws IOException, InterruptedException {
        Path aarRes = Path.of(args[0]), manifest = Path.of(args[1]), appRes = Path.of(args[2]);
        Path gen = Path.of(args[3]), apk = Path.of(args[4]);
        String framework = args[5];
        Path libRes = apk.getParent().resolve("lib-res");
        deleteTree(libRes);
        List<Path> dirs = new ArrayList<>();
        try (Stream<Path> s = Files.list(aarRes)) {
            for (Path lib : s.sorted().toList()) {
                String name = lib.getFileName().toString();
                if (!Files.isDirectory(lib.resolve("res")) || SKIPPED.contains(name.replaceAll("-[0-9][^-]*$", ""))) continue;
                Path target = libRes.resolve(name);
                copyAdapted(lib.resolve("res"), target);
                dirs.add(target);
            }
        }
        String packages = Files.readString(aarRes.resolve("packages.txt"));
        Files.createDirectories(gen);
        for (int attempt = 0; attempt < 20; attempt++) {
            List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
                    "-J", gen.toString(), "-M", manifest.toString(), "-S", appRes.toString()));
            for (Path d : dirs) { cmd.add("-S"); cmd.add(d.toString()); }
            cmd.addAll(List.of("-I", framework, "--extra-packages", packages, "-F", apk.toString()));
            Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
            String out = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
            if (p.waitFor() == 0) return;
            Matcher m = UNKNOWN_ATTR.matcher(out);
            if (!m.find()) throw new IllegalStateException("aapt failed:\n" + out);
            dropAttr(libRes, m.group(1));
        }
        throw new IllegalStateException("aapt kept failing");
    }

    private static void copyAdapted(Path from, Path to) throws IOException {
        try (Stream<Path> s = Files.walk(from)) {
            for (Path f : s.filter(Files::isRegularFile).toList()) {
                Path t = to.resolve(from.relativize(f).toString());
                Files.createDirectories(t.getParent());
                if (f.getParent().getFileName().toString().startsWith("values") && f.toString().endsWith(".xml")) {
                    String x = Files.readString(f);
                    x = x.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>")
                         .replaceAll("(?s)<macro [^>]*>.*?</macro>", "").replaceAll("<macro [^>]*/>", "");
                    Files.writeString(t, x);
                } else {
                    Files.copy(f, t);
                }
            }
        }
    }

    private static void dropAttr(Path root, String attr) throws IOException {
        try (Stream<Path> s = Files.walk(root)) {
            for (Path f : s.filter(p -> p.toString().endsWith(".xml")).toList()) {
                String x = Files.readString(f);
                String y = x.replaceAll("<attr name=\"android:" + attr + "\"\\s*/>", "");
                if (!y.equals(x)) Files.writeString(f, y);
            }
        }
    }

    private static void deleteTree(Path root) throws IOException {
        if (!Files.exists(root)) return;
        try (Stream<Path> s = Files.walk(root)) {
            for (Path p : s.sorted(java.util.Comparator.reverseOrder()).toList()) Files.delete(p);
        }
    }
}
