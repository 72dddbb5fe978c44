// AarTool: build-time helper, run by exec-maven-plugin (java source launch) in generate-sources,
// from the project directory, after dependency:build-classpath has written target/aars-*.txt.
//  1. Stages the .java/.kt files of the source roots (sources=) into target/staged-src, minus the
//     paths listed in build-exclude.txt. That copy is the only main source root of kotlinc and javac.
//  2. Unpacks the AARs to target/aar/<group>.<artifact>-<version>/ and extracts classes.jar and
//     libs/*.jar into target/classes (test-only AARs into target/test-classes). Incremental.
//  3. Links all resources with aapt v1 into target/resources.ap_ (for Robolectric): aapt2-era
//     resources are rewritten for aapt1, framework resources newer than framework-res.apk come from
//     a supplement `android` package. Writes the app R (aapt -J) and, for every library package,
//     an R.java with the symbols of its R.txt and the final ids. Skipped when no input changed.
// Arguments (key=value): repo, android-all, framework-res, sources, local-libs, verbose.
import java.io.*;
import java.lang.reflect.Field;
import java.net.*;
import java.nio.*;
import java.nio.file.*;
import java.security.MessageDigest;
import java.util.*;
import java.util.function.Function;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;
import org.xml.sax.InputSource;

/**
 * main runs the stages in a fixed order: staging, unpacking of the main and test AAR lists, class
 * extraction, then resource linking. The Lib records from unpack carry each AAR's directory and
 * change key into extract and link, and local-libs directories are added ahead of them for linking
 * only. Static state is shared by every stage: opt and verbose from the arguments, the output root
 * T, and the macro table, which aapt1Compat fills before rewrite reads it. Relative paths such as
 * src/main and tools/AarTool.java resolve against the working directory. Each stage skips its work
 * when its stamp or key files show unchanged inputs.
 */
public class AarTool {
    /**
     * Reassigned in main from the target= option before any stage runs; every output path is
     * resolved from it at call time.
     */
    static Path T = Path.of("target");
    static final Path MANIFEST = Path.of("src/main/AndroidManifest.xml");
    /**
     * Every key=value argument, including the optional target= and exclude= beyond those listed in
     * the header.
     */
    static final Map<String, String> opt = new HashMap<>();
    static boolean verbose;

    /**
     * name is the directory name under target/aar and the extract stamp name; key is "size:mtime"
     * of the AAR, or empty for local-libs directories, which are only linked and never extracted.
     */
    record Lib(String name, Path dir, String key) {}

    public static void main(String[] args) throws Exception {
        // Splits at the first '=', so "sources=a,b=c" gives key "sources" and value "a,b=c"; a
        // repeated key keeps its last value, and an argument without '=' throws.
        for (String a : args) opt.put(a.substring(0, a.indexOf('=')), a.substring(a.indexOf('=') + 1));
        verbose = Boolean.parseBoolean(opt.get("verbose"));
        T = Path.of(opt.getOrDefault("target", "target"));
        long t0 = System.currentTimeMillis();
        stageSources();
        // A missing list file yields an empty list, so a build without test AARs still runs.
        List<Lib> main = unpack(T.resolve("aars-main.txt")), test = unpack(T.resolve("aars-test.txt"));
        extract(main, T.resolve("classes"));
        extract(test, T.resolve("test-classes"));
        List<Lib> libs = new ArrayList<>();
        // Local libraries come first, so their res dirs follow the app's and precede every AAR's
        // in the -S order built by link.
        for (String l : list(opt.get("local-libs"))) libs.add(new Lib(l, Path.of(l), ""));
        libs.addAll(main);
        link(libs);
        log("done in %d ms", System.currentTimeMillis() - t0);
    }

    // ---- 1. source staging ----

    static void stageSources() throws IOException {
        Path out = T.resolve("staged-src");
        // The whole staged tree is rebuilt on every run, so deleted or newly excluded sources
        // never linger.
        deleteTree(out);
        List<String> ex = new ArrayList<>();
        Path exFile = Path.of(opt.getOrDefault("exclude", "build-exclude.txt"));
        if (Files.exists(exFile))
            for (String l : Files.readAllLines(exFile)) {
                // "./src/main/java/a/B.java" becomes "src/main/java/a/B.java"; blank lines and
                // lines starting with '#' are ignored.
                l = l.strip().replaceFirst("^\\./", "");
                if (!l.isEmpty() && !l.startsWith("#")) ex.add(l);
            }
        Set<String> used = new HashSet<>();
        int staged = 0, excluded = 0;
        for (String root : list(opt.get("sources"))) {
            Path r = Path.of(root);
            for (Path p : files(r)) {
                // The path keeps its source-root prefix, so exclude entries must include it; an
                // entry ending in "/" excludes a whole subtree by prefix, and any other entry must
                // match one file exactly.
                String rel = p.toString().replace('\\', '/');
                if (!rel.endsWith(".java") && !rel.endsWith(".kt")) continue;
                Optional<String> hit = ex.stream().filter(e -> e.endsWith("/") ? rel.startsWith(e) : rel.equals(e)).findFirst();
                // Only the first matching entry is marked used, and the used marks feed the
                // unmatched-entry warnings after the loop.
                if (hit.isPresent()) { used.add(hit.get()); excluded++; continue; }
                // The target is relative to its root, so the same relative path under two roots
                // collides, and the check reports it by name.
                Path dst = out.resolve(r.relativize(p));
                if (Files.exists(dst))
                    throw new IllegalStateException(r.relativize(p) + " is in two source roots; exclude one in build-exclude.txt");
                Files.createDirectories(dst.getParent());
                // COPY_ATTRIBUTES carries the source's timestamps into the staged copy.
                Files.copy(p, dst, StandardCopyOption.COPY_ATTRIBUTES);
                staged++;
            }
        }
        for (String e : ex) if (!used.contains(e)) log("build-exclude.txt: nothing matches %s", e);
        log("staged %d source files into %s (%d excluded)", staged, out, excluded);
    }

    // ---- 2. AAR unpacking and class extraction ----

    static List<Lib> unpack(Path listFile) throws IOException {
        List<Lib> libs = new ArrayList<>();
        if (!Files.exists(listFile)) return libs;
        // repo must be given whenever a list file exists; both paths are made absolute and
        // normalized so startsWith compares them alike.
        Path repo = Path.of(opt.get("repo")).toAbsolutePath().normalize();
        // The list file holds one classpath-style line, split on the platform path separator.
        for (String s : Files.readString(listFile).strip().split(File.pathSeparator)) {
            if (s.isBlank()) continue;
            Path aar = Path.of(s).toAbsolutePath().normalize();
            String name = aar.getFileName().toString().replaceFirst("\\.aar$", "");
            if (aar.startsWith(repo)) { // <group dirs>/<artifact>/<version>/<file>
                Path rel = repo.relativize(aar);
                int n = rel.getNameCount();
                // For repo/com/example/lib/1.2/lib-1.2.aar, rel has 5 names: com/example becomes
                // "com.example", then artifact "lib" and version "1.2" give "com.example.lib-1.2".
                // AARs outside repo keep their file name minus ".aar".
                name = rel.subpath(0, n - 3).toString().replace(File.separatorChar, '.') + "." + rel.getName(n - 3) + "-" + rel.getName(n - 2);
            }
            Path dir = T.resolve("aar").resolve(name), stamp = dir.resolve(".stamp");
            // A change in size or modification time alters the key and forces a fresh unpack; the
            // stamp is written only after unzip succeeds, so an interrupted unpack is redone next
            // run.
            String key = Files.size(aar) + ":" + Files.getLastModifiedTime(aar).toMillis();
            if (!Files.exists(stamp) || !Files.readString(stamp).equals(key)) {
                deleteTree(dir);
                try (InputStream in = Files.newInputStream(aar)) { unzip(in, dir, e -> e); }
                Files.writeString(stamp, key);
            }
            libs.add(new Lib(name, dir, key));
        }
        return libs;
    }

    /** Extracts the AARs' jars into out. Stamps (first line: AAR key, then the files written) make it
     *  incremental and let the files of AARs that left the build be removed. */
    static void extract(List<Lib> libs, Path out) throws IOException {
        Path stamps = out.resolve("META-INF/aar-tool");
        Files.createDirectories(stamps);
        // Two AARs that derive the same name make toMap throw.
        Map<String, Lib> byName = libs.stream().collect(Collectors.toMap(Lib::name, l -> l));
        // First pass: a stamp whose library left the build, or whose key no longer matches, has
        // its listed files and itself deleted, so the second pass extracts that library again.
        for (Path s : files(stamps)) {
            List<String> lines = Files.readAllLines(s);
            Lib l = byName.get(s.getFileName().toString().replaceFirst("\\.list$", ""));
            if (l != null && !lines.isEmpty() && lines.get(0).equals(l.key())) continue;
            for (String f : lines.subList(Math.min(1, lines.size()), lines.size())) Files.deleteIfExists(out.resolve(f));
            Files.delete(s);
        }
        int n = 0;
        for (Lib l : libs) {
            Path stamp = stamps.resolve(l.name() + ".list");
            // A remaining stamp means the first pass found its key current, so nothing is
            // extracted.
            if (Files.exists(stamp)) continue;
            List<String> written = new ArrayList<>(List.of(l.key()));
            List<Path> jars = new ArrayList<>(files(l.dir().resolve("libs")));
            jars.add(0, l.dir().resolve("classes.jar"));
            for (Path jar : jars) {
                if (!Files.exists(jar) || !jar.toString().endsWith(".jar")) continue;
                try (InputStream in = Files.newInputStream(jar)) {
                    written.addAll(unzip(in, out, e -> {
                        // These entries are never written and so never listed in the stamp.
                        if (e.equals("META-INF/MANIFEST.MF") || e.endsWith("module-info.class") || e.startsWith("META-INF/versions/")) return null;
                        // two libraries may ship the same module file: keep both, kotlinc reads any name
                        if (e.startsWith("META-INF/") && e.endsWith(".kotlin_module") && Files.exists(out.resolve(e)))
                            return e.replaceFirst("\\.kotlin_module$", "-" + l.name() + ".kotlin_module");
                        return e;
                    }));
                }
            }
            // Lists the names actually written, renamed ones included, so a later removal deletes
            // exactly those files.
            Files.write(stamp, written);
            n++;
        }
        if (n > 0) log("extracted the classes of %d AARs into %s", n, out);
    }

    // ---- 3. resources ----

    static void link(List<Lib> libs) throws Exception {
        if (!Files.exists(MANIFEST)) throw new IllegalStateException(MANIFEST + " is missing");
        Path fw = Path.of(opt.get("framework-res")), all = Path.of(opt.get("android-all"));
        Path assets = Path.of("src/main/assets"), appRes = Path.of("src/main/res");
        Path ap = T.resolve("resources.ap_"), gen = T.resolve("generated-sources/aapt"), keyFile = T.resolve("aar/link.key");
        List<Path> res = new ArrayList<>();
        if (Files.isDirectory(appRes)) res.add(appRes);
        // -S order is app res first, then libs in their given order; test AARs are never linked.
        for (Lib l : libs) if (Files.isDirectory(l.dir().resolve("res"))) res.add(l.dir().resolve("res"));

        // key over the original inputs (not the rewritten copies, which are new on every link)
        MessageDigest md = MessageDigest.getInstance("SHA-256");
        // Hashing this tool's own source makes any edit to it invalidate a cached link.
        md.update(Files.readAllBytes(Path.of("tools/AarTool.java")));
        List<Path> inputs = new ArrayList<>(List.of(MANIFEST, fw, all, assets));
        inputs.addAll(res);
        for (Lib l : libs) inputs.addAll(List.of(l.dir().resolve("R.txt"), l.dir().resolve("AndroidManifest.xml")));
        for (Path in : inputs)
            for (Path f : Files.isDirectory(in) ? files(in) : Files.exists(in) ? List.of(in) : List.<Path>of())
                md.update((f + ":" + Files.size(f) + ":" + Files.getLastModifiedTime(f).toMillis() + "\n").getBytes());
        String key = HexFormat.of().formatHex(md.digest());
        // The link is skipped only when the package, the generated directory and a matching key
        // all exist.
        if (Files.exists(ap) && Files.isDirectory(gen) && Files.exists(keyFile) && Files.readString(keyFile).equals(key)) {
            log("resources up to date");
            return;
        }
        // Removing the key first means a link that fails partway is never taken as up to date; the
        // new key is written only after libraryRs finishes.
        Files.deleteIfExists(keyFile);
        // Clears R sources of libraries that left the build.
        deleteTree(gen);
        Path sym = T.resolve("aar/symbols");
        Files.createDirectories(sym);
        // -m writes the app R.java under package directories in -J; the supplement comes before
        // framework-res in the -I list.
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", MANIFEST.toString(),
                "-I", supplement(fw, all).toString(), "-I", fw.toString()));
        // aapt1Compat returns the original or a rewritten copy for each dir, in the same order.
        for (Path d : aapt1Compat(res)) cmd.addAll(List.of("-S", d.toString())); // left-most wins
        if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
        // The text symbols (sym/R.txt) carry the final ids that libraryRs copies into the library
        // R classes.
        cmd.addAll(List.of("-J", gen.toString(), "--output-text-symbols", sym.toString(), "-F", ap.toString()));
        long t0 = System.currentTimeMillis();
        Files.createDirectories(gen);
        // Output lines are printed only when verbose or when there are at most 20 of them.
        List<String> out = run(cmd).lines().filter(s -> !s.isBlank()).toList();
        if (verbose || out.size() <= 20) out.forEach(System.out::println);
        else log("aapt printed %d warnings (see them with -Daar.verbose=true)", out.size());
        log("linked %d res dirs in %d ms", res.size(), System.currentTimeMillis() - t0);
        libraryRs(libs, sym.resolve("R.txt"), gen);
        Files.writeString(keyFile, key);
    }

    /** R.java per library package: the symbols of its R.txt, with ids and indices of the final table. */
    static void libraryRs(List<Lib> libs, Path rTxt, Path gen) throws IOException {
        Map<String, String> fin = new HashMap<>(); // "int attr x" / "int[] styleable Y" -> value
        for (String l : Files.readAllLines(rTxt)) {
            // The limit of 4 keeps array values whole: "int[] styleable Foo { 0x7f010000,
            // 0x7f010001 }" gives key "int[] styleable Foo" and value "{ 0x7f010000, 0x7f010001
            // }".
            String[] p = l.split(" ", 4);
            if (p.length == 4) fin.put(p[0] + " " + p[1] + " " + p[2], p[3]);
        }
        String app = manifestPackage(MANIFEST);
        Map<String, TreeSet<String>> byPkg = new TreeMap<>();
        for (Lib l : libs) {
            Path r = l.dir().resolve("R.txt"), m = l.dir().resolve("AndroidManifest.xml");
            // Libraries under the app's own package are skipped because aapt -J already writes
            // that R; libraries sharing one package merge into one sorted set, so shared symbols
            // appear once.
            if (!Files.exists(r) || !Files.exists(m) || manifestPackage(m).equals(app)) continue;
            for (String line : Files.readAllLines(r)) {
                String[] p = line.split(" ", 4);
                if (p.length == 4) byPkg.computeIfAbsent(manifestPackage(m), k -> new TreeSet<>()).add(p[0] + " " + p[1] + " " + p[2]);
            }
        }
        int missing = 0;
        for (var e : byPkg.entrySet()) {
            // Sorted maps and sets give the same file content on every run for the same inputs.
            Map<String, StringBuilder> types = new TreeMap<>();
            for (String k : e.getValue()) {
                String v = fin.get(k);
                if (v == null) { // a symbol of an older dependency version that the final table lacks
                    missing++;
                    if (verbose) log("not in the final table: %s %s", e.getKey(), k);
                    continue;
                }
                String[] p = k.split(" ");
                // "int attr x" splits into int, attr and x, giving "public static final int x =
                // <value>;" inside nested class attr.
                types.computeIfAbsent(p[1], t -> new StringBuilder())
                        .append("    public static final ").append(p[0]).append(' ').append(p[2]).append(" = ").append(v).append(";\n");
            }
            StringBuilder src = new StringBuilder("package " + e.getKey() + ";\n\n/** Generated by AarTool from the library's R.txt. */\npublic final class R {\n");
            types.forEach((t, b) -> src.append("  public static final class ").append(t).append(" {\n").append(b).append("  }\n"));
            // Written beside the app R under gen, at the package's directory path.
            Path f = gen.resolve(e.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(f.getParent());
            Files.writeString(f, src.append("}\n"));
        }
        log("wrote R classes for %d library packages (%d stale symbols left out)", byPkg.size(), missing);
    }

    // ---- 3a. aapt2 -> aapt1 rewrites ----

    static final Pattern MACRO = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>\\s*", Pattern.DOTALL),
            MACRO_REF = Pattern.compile("@macro/([\\w.]+)"),
            ID = Pattern.compile("<id(\\s[^>]*?)/>"), ID_BODY = Pattern.compile("<id(\\s[^>]*)>([^<]*)</id>"),
            ATTR = Pattern.compile("<attr\\s[^>]*>"), FORMAT = Pattern.compile("\\s+format=\"[^\"]*\""),
            FRACTION = Pattern.compile("<dimen(\\s[^>]*)>(\\s*-?[\\d.]+%p?\\s*)</dimen>");
    static final String AAPT_NS = "http://schemas.android.com/aapt";
    /**
     * Filled across all res dirs before any rewrite, so a macro defined in one library resolves
     * references in another; a later definition of the same name replaces an earlier one.
     */
    static final Map<String, String> macros = new HashMap<>();

    /** Copies the res dirs that need it to target/aar/res-aapt1/NN-name, rewritten for aapt v1. */
    static List<Path> aapt1Compat(List<Path> dirs) throws Exception {
        for (Path d : dirs)
            for (Path f : files(d))
                if (isValues(d.relativize(f)) && f.toString().endsWith(".xml")) {
                    Matcher m = MACRO.matcher(Files.readString(f));
                    while (m.find()) macros.put(m.group(1), m.group(2).strip());
                }
        Path root = T.resolve("aar/res-aapt1");
        deleteTree(root);
        List<Path> result = new ArrayList<>();
        // i counts only dirs that get a copy, so copies are numbered 00, 01, … in link order.
        int i = 0;
        for (Path d : dirs) {
            // Holds rewritten files and the new files that inlineXml adds through the same map.
            Map<Path, String> changed = new LinkedHashMap<>();
            for (Path f : files(d)) {
                if (!f.toString().endsWith(".xml")) continue;
                String s = Files.readString(f), r = rewrite(d.relativize(f), s, changed);
                if (!r.equals(s)) changed.put(d.relativize(f), r);
            }
            // A dir with nothing to rewrite is linked in place.
            if (changed.isEmpty()) { result.add(d); continue; }
            // For target/aar/com.x.lib-1.0/res the first copy is "00-com.x.lib-1.0"; the app's
            // src/main/res gives "NN-main".
            Path copy = root.resolve(String.format("%02d-%s", i++, d.getParent().getFileName()));
            // The full dir is copied before the rewritten and new files overwrite or join it; root
            // was deleted above, so plain copy cannot collide.
            for (Path f : files(d)) {
                Files.createDirectories(copy.resolve(d.relativize(f)).getParent());
                Files.copy(f, copy.resolve(d.relativize(f)));
            }
            for (var e : changed.entrySet()) Files.writeString(copy.resolve(e.getKey()), e.getValue());
            if (verbose) log("rewrote %d files of %s for aapt1", changed.size(), d);
            result.add(copy);
        }
        return result;
    }

    /**
     * The first segment is the resource folder, so "values-v21/x.xml" counts as values.
     */
    static boolean isValues(Path rel) { return rel.getName(0).toString().startsWith("values"); }

    static String rewrite(Path rel, String s, Map<Path, String> extra) throws Exception {
        // Up to five rounds expand macros that reference macros; an unknown name is left as
        // written, and quoteReplacement keeps '$' and '\' in bodies literal.
        for (int k = 0; k < 5 && s.contains("@macro/"); k++)
            s = MACRO_REF.matcher(s).replaceAll(m -> Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
        if (isValues(rel)) {
            s = MACRO.matcher(s).replaceAll("");                          // <macro> is aapt2-only
            // <id name="foo"/> becomes <item type="id" name="foo"/>.
            s = ID.matcher(s).replaceAll("<item type=\"id\"$1/>");        // <id name=x/> -> <item type="id">
            s = ID_BODY.matcher(s).replaceAll("<item type=\"id\"$1>$2</item>");
            // <attr name="android:textColor" format="color"> loses its format; attrs without the
            // android: prefix are untouched.
            s = ATTR.matcher(s).replaceAll(m -> Matcher.quoteReplacement(   // no format on android: attrs
                    m.group().contains("name=\"android:") ? FORMAT.matcher(m.group()).replaceAll("") : m.group()));
            // <dimen name="x">50%</dimen> becomes <item type="dimen" format="fraction"
            // name="x">50%</item>; values without '%' such as 4dp do not match.
            s = FRACTION.matcher(s).replaceAll("<item type=\"dimen\" format=\"fraction\"$1>$2</item>");
        } else {
            // android:layout_below="@id/title" becomes "@+id/title", so aapt creates the id at its
            // first use.
            s = s.replace("=\"@id/", "=\"@+id/");                         // id used before its @+id
            if (s.contains(AAPT_NS)) s = inlineXml(rel, s, extra);
        }
        return s;
    }

    /** Moves each inline <aapt:attr> to its own file <name>__N.xml beside the file, referenced from the parent. */
    static String inlineXml(Path rel, String xml, Map<Path, String> extra) throws Exception {
        DocumentBuilderFactory f = DocumentBuilderFactory.newInstance();
        f.setNamespaceAware(true);
        Document doc = f.newDocumentBuilder().parse(new InputSource(new StringReader(xml)));
        // "drawable-v24/ic.xml" gives base "ic" and type "drawable", so extracted files are named
        // ic__0, ic__1, ….
        String base = rel.getFileName().toString().replaceFirst("\\.xml$", ""), type = rel.getName(0).toString().split("-")[0];
        NodeList l;
        // The list is fetched afresh each round because the previous round removed an element; n
        // gives each extraction its own suffix.
        for (int n = 0; (l = doc.getElementsByTagNameNS(AAPT_NS, "attr")).getLength() > 0; n++) {
            Element a = (Element) l.item(0), parent = (Element) a.getParentNode();
            Node child = a.getFirstChild();
            while (child != null && child.getNodeType() != Node.ELEMENT_NODE) child = child.getNextSibling();
            String name = base + "__" + n, attr = a.getAttribute("name");
            Document nd = f.newDocumentBuilder().newDocument();
            Element c = (Element) nd.appendChild(nd.importNode(child, true));
            NamedNodeMap ns = doc.getDocumentElement().getAttributes();
            // Root namespace declarations are copied onto the new root so prefixes such as
            // android: still resolve in the standalone file.
            for (int k = 0; k < ns.getLength(); k++)
                if (ns.item(k).getNodeName().startsWith("xmlns:") && !c.hasAttribute(ns.item(k).getNodeName()))
                    c.setAttributeNS("http://www.w3.org/2000/xmlns/", ns.item(k).getNodeName(), ns.item(k).getNodeValue());
            String prefix = attr.contains(":") ? attr.substring(0, attr.indexOf(':')) : null;
            // The attribute's prefix is resolved from the aapt:attr element, and its value becomes
            // a reference such as "@drawable/ic__0".
            parent.setAttributeNS(prefix == null ? null : a.lookupNamespaceURI(prefix), attr, "@" + type + "/" + name);
            parent.removeChild(a);
            Path p = rel.resolveSibling(name + ".xml");
            // Recursing applies the non-values rewrites to the new file, including any aapt:attr
            // nested in it, whose files get names like ic__0__0.
            extra.put(p, rewrite(p, serialize(nd), extra));
        }
        return serialize(doc);
    }

    static String serialize(Document d) throws Exception {
        StringWriter w = new StringWriter();
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.ENCODING, "utf-8");
        t.transform(new DOMSource(d), new StreamResult(w));
        return w.toString();
    }

    // ---- 3b. framework resources newer than framework-res.apk (API 29) ----

    static final String[] FORMATS = {"reference", "string", "integer", "boolean", "color", "float", "dimension", "fraction"};

    /** A package named `android` with the public ids (from android.R in android-all) of every public
     *  framework resource that framework-res.apk lacks (or has as private). Passed to aapt before it. */
    static Path supplement(Path fw, Path all) throws Exception {
        Path dir = T.resolve("aar/supplement"), apk = T.resolve("aar/android-supplement.apk");
        Set<String> have = new HashSet<>();
        Map<String, Integer> typeIds = new HashMap<>();
        // Collects framework-res resources from dump lines whose flags begin with 0x4, recording
        // the two hex digits after 0x01 as that type's id.
        Matcher m = Pattern.compile("spec resource 0x01(\\w\\w)\\w+ android:(\\w+)/(\\S+?): flags=0x4").matcher(run(List.of("aapt", "dump", "resources", fw.toString())));
        while (m.find()) {
            // Dots become underscores to match android.R field names: "Theme.Material" is stored
            // as "Theme_Material".
            have.add(m.group(2) + "/" + m.group(3).replace('.', '_'));
            typeIds.put(m.group(2), Integer.parseInt(m.group(1), 16));
        }
        Map<Integer, Integer> formats = attrFormats(all);
        StringBuilder xml = new StringBuilder("<resources>\n");
        int n = 0;
        // A null parent loader makes android.R load from android-all only, not from the running
        // JVM's classpath.
        try (URLClassLoader cl = new URLClassLoader(new URL[]{all.toUri().toURL()}, null)) {
            for (String type : List.of("attr", "id", "color", "dimen", "drawable", "string", "style", "integer", "bool", "fraction")) {
                for (Field f : Class.forName("android.R$" + type, true, cl).getFields()) {
                    if (f.getType() != int.class || have.contains(type + "/" + f.getName())) continue;
                    // Style fields get their dots back: Theme_Material_Light becomes
                    // Theme.Material.Light.
                    String name = type.equals("style") ? f.getName().replace('_', '.') : f.getName();
                    int id = f.getInt(null), fmt = formats.getOrDefault(id, 0);
                    // Bits 16–23 of the id must equal framework-res's id for that type; types
                    // absent from framework-res are not checked.
                    if (typeIds.containsKey(type) && (id >> 16 & 0xff) != typeIds.get(type)) { // finalized from staging (0x01b7...)
                        if (verbose) log("framework supplement: skipped %s/%s 0x%08x", type, name, id);
                        continue;
                    }
                    // A mask with bits 0 and 3 gives "reference|color"; a mask of 0 gives no
                    // format attribute.
                    String format = (fmt & 0x30000) != 0 ? "" : IntStream.range(0, FORMATS.length) // enum/flags: any
                            .filter(b -> (fmt & (1 << b)) != 0).mapToObj(b -> FORMATS[b]).collect(Collectors.joining("|"));
                    // Each entry pins its exact android.R id with <public> and adds a placeholder
                    // definition of the matching kind.
                    xml.append(String.format("  <public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n  ", type, name, id)).append(switch (type) {
                        case "attr" -> "<attr name=\"" + name + "\"" + (format.isEmpty() ? "" : " format=\"" + format + "\"") + "/>";
                        case "id" -> "<item type=\"id\" name=\"" + name + "\"/>";
                        case "color", "drawable" -> "<" + type + " name=\"" + name + "\">#00000000</" + type + ">";
                        case "dimen" -> "<dimen name=\"" + name + "\">0dp</dimen>";
                        case "style" -> "<style name=\"" + name + "\" parent=\"\"/>";
                        case "integer" -> "<integer name=\"" + name + "\">0</integer>";
                        case "bool" -> "<bool name=\"" + name + "\">false</bool>";
                        case "fraction" -> "<item type=\"fraction\" name=\"" + name + "\">0%</item>";
                        default -> "<string name=\"" + name + "\"></string>";
                    }).append('\n');
                    n++;
                }
            }
        }
        deleteTree(dir);
        Files.createDirectories(dir.resolve("res/values"));
        Files.writeString(dir.resolve("res/values/public.xml"), xml.append("</resources>\n"));
        // package="android" makes the supplement's resources resolve as android:… alongside
        // framework-res.
        Files.writeString(dir.resolve("AndroidManifest.xml"), "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        run(List.of("aapt", "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(), "-S", dir.resolve("res").toString(), "-F", apk.toString()));
        log("framework supplement: %d resources newer than %s", n, fw.getFileName());
        return apk;
    }

    /** attr id -> format mask, read from the ATTR_TYPE entries of android-all's resources.arsc. */
    static Map<Integer, Integer> attrFormats(Path all) throws IOException {
        byte[] data;
        try (ZipFile z = new ZipFile(all.toFile())) { data = z.getInputStream(z.getEntry("resources.arsc")).readAllBytes(); }
        ByteBuffer b = ByteBuffer.wrap(data).order(ByteOrder.LITTLE_ENDIAN);
        Map<Integer, Integer> fmt = new HashMap<>();
        // Walks chunks by their headers: type at +0, header size at +2, total size at +4; the
        // first chunk starts after the table header.
        for (int pos = b.getShort(2) & 0xffff; pos < data.length; pos += b.getInt(pos + 4)) {
            if (b.getShort(pos) != 0x0200) continue; // RES_TABLE_PACKAGE_TYPE
            // Package id at +8; sub-chunks start after the package header and stop at the
            // package's end.
            int pkg = b.getInt(pos + 8), end = pos + b.getInt(pos + 4);
            for (int p = pos + (b.getShort(pos + 2) & 0xffff); p < end; p += b.getInt(p + 4)) {
                if (b.getShort(p) != 0x0201 || b.get(p + 8) != 1) continue; // RES_TABLE_TYPE_TYPE, type id 1 = attr
                // Type-chunk flags at +9, entry count at +12, entries start at +16; the offset
                // table follows the header.
                int flags = b.get(p + 9), count = b.getInt(p + 12), start = p + b.getInt(p + 16), h = p + (b.getShort(p + 2) & 0xffff);
                for (int i = 0; i < count; i++) {
                    int idx = i, off;
                    // Sparse tables store index and offset/4 pairs; 16-bit tables store offset/4
                    // with 0xffff for absent; otherwise 32-bit offsets use -1 for absent.
                    if ((flags & 1) != 0) { idx = b.getShort(h + 4 * i) & 0xffff; off = (b.getShort(h + 4 * i + 2) & 0xffff) * 4; } // sparse
                    else if ((flags & 2) != 0) { off = b.getShort(h + 2 * i) & 0xffff; if (off == 0xffff) continue; off *= 4; } // offset16
                    else { off = b.getInt(h + 4 * i); if (off == -1) continue; }
                    int e = start + off;
                    if ((b.getShort(e + 2) & 1) == 0) continue; // not a map entry
                    // Map items are 12 bytes each, starting after the entry header, with the name
                    // at +0 and the data at +8.
                    for (int k = 0, mp = e + (b.getShort(e) & 0xffff); k < b.getInt(e + 12); k++, mp += 12)
                        if (b.getInt(mp) == 0x01000000) fmt.putIfAbsent(pkg << 24 | 1 << 16 | idx, b.getInt(mp + 8)); // ATTR_TYPE
                }
            }
        }
        return fmt;
    }

    // ---- helpers ----

    static String manifestPackage(Path manifest) throws IOException {
        // The first package="…" anywhere in the raw text wins; a manifest without one throws.
        Matcher m = Pattern.compile("package\\s*=\\s*\"([^\"]+)\"").matcher(Files.readString(manifest));
        if (!m.find()) throw new IllegalStateException(manifest + ": no package=");
        return m.group(1);
    }

    static String run(List<String> cmd) throws Exception {
        // Merging stderr into stdout and reading it all before waitFor lets the child finish
        // writing; the output is always returned with a trailing newline.
        Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        // two `android` packages (supplement + framework-res) make aapt warn on each framework lookup: drop that noise
        String out = new String(p.getInputStream().readAllBytes()).lines().filter(s -> !(s.startsWith("ResourceType W")
                && (s.contains("is beyond type entryCount") || s.contains("entry count inconsistent")))).collect(Collectors.joining("\n", "", "\n"));
        // A non-zero exit throws with the filtered output and the command line.
        if (p.waitFor() != 0) throw new IllegalStateException(out + "\nfailed: " + String.join(" ", cmd));
        return out;
    }

    /** Unzips in into dest; rename maps an entry name to its target path (null: skip). Returns what it wrote. */
    static List<String> unzip(InputStream in, Path dest, Function<String, String> rename) throws IOException {
        List<String> written = new ArrayList<>();
        try (ZipInputStream z = new ZipInputStream(in)) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                // Directory entries and names containing ".." are never written; a null from
                // rename skips the entry too.
                String name = e.isDirectory() || e.getName().contains("..") ? null : rename.apply(e.getName());
                if (name == null) continue;
                Path f = dest.resolve(name);
                Files.createDirectories(f.getParent());
                // REPLACE_EXISTING lets a later entry or jar overwrite an earlier file at the same
                // path.
                Files.copy(z, f, StandardCopyOption.REPLACE_EXISTING);
                // Records the renamed path relative to dest, the form extract stores in its
                // stamps.
                written.add(name);
            }
        }
        return written;
    }

    static List<Path> files(Path dir) throws IOException {
        if (!Files.isDirectory(dir)) return List.of();
        // Sorting keeps walk order stable across runs, which fixes copy numbering and stamp
        // contents.
        try (Stream<Path> s = Files.walk(dir)) { return s.filter(Files::isRegularFile).sorted().toList(); }
    }

    static void deleteTree(Path dir) throws IOException {
        if (!Files.exists(dir)) return;
        try (Stream<Path> s = Files.walk(dir)) {
            // Reverse order deletes each file before its parent directory.
            for (Path p : s.sorted(Comparator.reverseOrder()).toList()) Files.delete(p);
        }
    }

    static List<String> list(String s) {
        // Comma-separated values are stripped and blanks dropped; null gives an empty list.
        return s == null ? List.of() : Arrays.stream(s.split(",")).map(String::strip).filter(x -> !x.isEmpty()).toList();
    }

    static void log(String fmt, Object... args) { System.out.println("[AarTool] " + String.format(fmt, args)); }
}
