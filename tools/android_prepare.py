#!/usr/bin/env python3
"""Android part of the Maven build (run by exec-maven-plugin in generate-sources).

 1. unpacks every AAR that maven-dependency-plugin copied (main and test-only ones);
 2. extracts classes.jar and libs/*.jar of each AAR into target/classes (main AARs) or
    target/test-classes (test-only AARs such as androidx.test:monitor), so that the
    Kotlin compiler, javac and Surefire see them;
 3. copies each AAR's res/ while rewriting the aapt2-only constructs that aapt 1 rejects;
 4. runs Debian's aapt 1 once over the app's res/ and all AAR res/ (as overlays), against a
    framework resource table, writing resources.ap_ (for Robolectric), the app's R.java
    and R.txt;
 5. writes one R.java per AAR package, holding the symbols of that AAR's R.txt with the
    final ids from the merged table (what the Android Gradle plugin does).
"""
import argparse, os, re, shutil, subprocess, sys, zipfile
from collections import defaultdict

# ---- 3. res rewriting for aapt 1 ----
MACRO_RE = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>\s*', re.S)
ID_RE = re.compile(r'<id\s+name="([^"]+)"\s*/>')
ID2_RE = re.compile(r'<id\s+name="([^"]+)"\s*>\s*</id>')
STYLEABLE_RE = re.compile(r'(<declare-styleable\b[^>]*>)(.*?)(</declare-styleable>)', re.S)
ATTR_OPEN_RE = re.compile(r'<attr\s+[^>]*?name="([^"]+)"[^>]*?(/>|>.*?</attr>)\s*', re.S)

def dedupe_styleable(m):
    seen = set()
    def repl(a):
        if a.group(1) in seen:
            return ""
        seen.add(a.group(1))
        txt = a.group(0)
        if a.group(1).startswith("android:"):
            txt = re.sub(r'\s+format="[^"]*"', "", txt)
        return txt
    return m.group(1) + ATTR_OPEN_RE.sub(repl, m.group(2)) + m.group(3)

def fix_aar_res(out, aars):
    macros = {}
    files = []
    for aar in aars:
        res = os.path.join(aar, "res")
        if not os.path.isdir(res):
            continue
        dst_root = os.path.join(out, os.path.basename(aar.rstrip("/")), "res")
        for dp, _, fns in os.walk(res):
            for fn in fns:
                src = os.path.join(dp, fn)
                dst = os.path.join(dst_root, os.path.relpath(src, res))
                os.makedirs(os.path.dirname(dst), exist_ok=True)
                if fn.endswith(".xml"):
                    txt = open(src, encoding="utf-8").read()
                    for name, val in MACRO_RE.findall(txt):
                        macros[name] = val.strip()
                    files.append((dst, txt))
                else:
                    shutil.copyfile(src, dst)
    def resolve(v, depth=0):
        m = re.fullmatch(r'@macro/(\S+)', v)
        return resolve(macros[m.group(1)], depth + 1) if m and depth < 20 else v
    macros = {k: resolve(v) for k, v in macros.items()}
    ref_re = re.compile(r'@macro/([A-Za-z0-9_.]+)')
    idref_re = re.compile(r'@\+?id/([A-Za-z0-9_.]+)')
    ids_per_res = {}
    for dst, txt in files:
        res_root = dst[:dst.rindex(os.sep + "res" + os.sep) + 4]
        ids_per_res.setdefault(res_root, set()).update(idref_re.findall(txt))
        txt = MACRO_RE.sub("", txt)
        txt = ref_re.sub(lambda m: macros[m.group(1)], txt)
        txt = re.sub(r'<dimen\s+name="([^"]+)"\s*>\s*([-0-9.]+%p?)\s*</dimen>',
                     r'<item name="\1" type="dimen">\2</item>', txt)
        txt = ID_RE.sub(r'<item type="id" name="\1"/>', txt)
        txt = ID2_RE.sub(r'<item type="id" name="\1"/>', txt)
        txt = STYLEABLE_RE.sub(dedupe_styleable, txt)
        with open(dst, "w", encoding="utf-8") as f:
            f.write(txt)
    declared_re = re.compile(r'<item\b(?=[^>]*\btype="id")[^>]*\bname="([^"]+)"')
    declared = {}
    for dst, txt in files:
        if os.sep + "values" in dst:
            res_root = dst[:dst.rindex(os.sep + "res" + os.sep) + 4]
            declared.setdefault(res_root, set()).update(declared_re.findall(open(dst, encoding="utf-8").read()))
    for res_root, ids in ids_per_res.items():
        ids = ids - declared.get(res_root, set())
        if not ids:
            continue
        os.makedirs(os.path.join(res_root, "values"), exist_ok=True)
        with open(os.path.join(res_root, "values", "aapt1_ids.xml"), "w", encoding="utf-8") as f:
            f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
            for i in sorted(ids):
                f.write(f'    <item type="id" name="{i}"/>\n')
            f.write('</resources>\n')

# ---- 5. library R classes ----
def parse(path):
    ints, arrays = {}, {}
    for line in open(path, encoding="utf-8"):
        line = line.strip()
        if not line:
            continue
        if line.startswith("int[] "):
            m = re.match(r"int\[\] (\w+) (\S+) \{(.*)\}", line)
            arrays[(m.group(1), m.group(2))] = [x.strip() for x in m.group(3).split(",") if x.strip()]
        else:
            _, typ, name, val = line.split(None, 3)
            ints[(typ, name)] = val
    return ints, arrays

def gen_lib_r(app_r, out, app_pkg, aars):
    app_ints, app_arrays = parse(app_r)
    wanted = defaultdict(set)           # package -> {("int"|"int[]", type, name)}
    for aar in aars:
        rtxt, man = os.path.join(aar, "R.txt"), os.path.join(aar, "AndroidManifest.xml")
        if not (os.path.isfile(rtxt) and os.path.isfile(man)) or os.path.getsize(rtxt) == 0:
            continue
        pkg = re.search(r'package="([^"]+)"', open(man, encoding="utf-8").read()).group(1)
        if pkg == app_pkg:
            continue
        ints, arrays = parse(rtxt)
        wanted[pkg].update(("int",) + k for k in ints)
        wanted[pkg].update(("int[]",) + k for k in arrays)
    missing = 0
    for pkg, syms in sorted(wanted.items()):
        by_type = defaultdict(list)
        for kind, typ, name in sorted(syms, key=lambda s: (s[1], s[2], s[0])):
            if kind == "int[]":
                if (typ, name) not in app_arrays:
                    missing += 1; continue
                by_type[typ].append(f"public static final int[] {name} = {{ {', '.join(app_arrays[(typ, name)])} }};")
            else:
                if (typ, name) not in app_ints:
                    missing += 1; continue
                by_type[typ].append(f"public static final int {name} = {app_ints[(typ, name)]};")
        d = os.path.join(out, *pkg.split("."))
        os.makedirs(d, exist_ok=True)
        with open(os.path.join(d, "R.java"), "w", encoding="utf-8") as f:
            f.write(f"/* generated by tools/android_prepare.py from the AAR R.txt: do not edit */\npackage {pkg};\n\n")
            f.write("public final class R {\n    private R() {}\n")
            for typ in sorted(by_type):
                f.write(f"    public static final class {typ} {{\n        private {typ}() {{}}\n")
                for line in by_type[typ]:
                    f.write("        " + line + "\n")
                f.write("    }\n")
            f.write("}\n")
    if missing:
        print(f"gen_lib_r: {missing} library symbols are not in the merged table (skipped)", file=sys.stderr)

# ---- 1, 2, 4 ----

def unpack(aar, dest):
    """Unzip one AAR into dest, unless dest is already up to date."""
    marker = os.path.join(dest, ".unpacked")
    if os.path.exists(marker) and os.path.getmtime(marker) >= os.path.getmtime(aar):
        return
    shutil.rmtree(dest, ignore_errors=True)
    with zipfile.ZipFile(aar) as z:
        z.extractall(dest)
    open(marker, "w").close()

def extract_classes(aar_dir, classes_dir):
    """Put the content of classes.jar and libs/*.jar of an unpacked AAR into classes_dir."""
    name = os.path.basename(aar_dir)
    marker = os.path.join(classes_dir, "META-INF", "aar-classes", name)
    if os.path.exists(marker) and os.path.getmtime(marker) >= os.path.getmtime(os.path.join(aar_dir, ".unpacked")):
        return
    jars = [os.path.join(aar_dir, "classes.jar")]
    libs = os.path.join(aar_dir, "libs")
    if os.path.isdir(libs):
        jars += [os.path.join(libs, f) for f in sorted(os.listdir(libs)) if f.endswith(".jar")]
    for jar in jars:
        if not os.path.isfile(jar):
            continue
        with zipfile.ZipFile(jar) as z:
            for info in z.infolist():
                n = info.filename
                if n.endswith("/") or n == "module-info.class" or n == "META-INF/MANIFEST.MF" \
                        or re.match(r"META-INF/[^/]+\.(SF|RSA|DSA|EC)$", n):
                    continue
                target = os.path.join(classes_dir, n)
                os.makedirs(os.path.dirname(target), exist_ok=True)
                with open(target, "wb") as f:
                    f.write(z.read(info))
    os.makedirs(os.path.dirname(marker), exist_ok=True)
    open(marker, "w").close()

def main():
    ap = argparse.ArgumentParser()
    ap.add_argument("--aars", required=True, help="folder with the main AARs (*.aar)")
    ap.add_argument("--test-aars", help="folder with test-only AARs (*.aar)")
    ap.add_argument("--classes", required=True)
    ap.add_argument("--test-classes", required=True)
    ap.add_argument("--work", required=True, help="scratch folder, e.g. target/android")
    ap.add_argument("--manifest", required=True)
    ap.add_argument("--res", action="append", default=[], help="app res folder (repeatable, first wins)")
    ap.add_argument("--assets")
    ap.add_argument("--framework", required=True, help="folder or apk holding the framework resources.arsc")
    ap.add_argument("--gen", required=True, help="output folder for R.java files")
    ap.add_argument("--apk", required=True, help="output resource apk (resources.ap_)")
    ap.add_argument("--aapt", default="aapt")
    ap.add_argument("--pin-tables", help="folder of the id tables whose numbers pin the app's res (tools/pin_ids.py)")
    ap.add_argument("--extra-packages", default="", help="colon-separated packages that get a copy of the app's R")
    a = ap.parse_args()

    def aars_in(folder):
        if not folder or not os.path.isdir(folder):
            return []
        return sorted(os.path.join(folder, f) for f in os.listdir(folder) if f.endswith(".aar"))

    main_dirs, test_dirs = [], []
    for aar in aars_in(a.aars):
        d = os.path.join(a.work, "aar", os.path.basename(aar)[:-4]); unpack(aar, d); main_dirs.append(d)
        extract_classes(d, a.classes)
    for aar in aars_in(a.test_aars):
        d = os.path.join(a.work, "aar", os.path.basename(aar)[:-4]); unpack(aar, d); test_dirs.append(d)
        extract_classes(d, a.test_classes)

    fixed = os.path.join(a.work, "aar-res")
    shutil.rmtree(fixed, ignore_errors=True)
    fix_aar_res(fixed, main_dirs)
    # aapt 1: the first -S wins. App first, then the AARs, consumers before the libraries they
    # use (as Gradle merges them): a non-namespaced AAR's R.txt also lists the symbols of its
    # dependencies, so sorting by R.txt size (largest first) puts consumers first.
    def rtxt_lines(d):
        r = os.path.join(d, "R.txt")
        return sum(1 for _ in open(r, encoding="utf-8")) if os.path.isfile(r) else 0
    ordered = sorted(main_dirs, key=lambda d: (-rtxt_lines(d), os.path.basename(d)))
    lib_res = [os.path.join(fixed, os.path.basename(d), "res") for d in ordered
               if os.path.isdir(os.path.join(fixed, os.path.basename(d), "res"))]

    shutil.rmtree(a.gen, ignore_errors=True)
    os.makedirs(a.gen, exist_ok=True)
    os.makedirs(os.path.dirname(os.path.abspath(a.apk)), exist_ok=True)
    cmd = [a.aapt, "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", a.manifest, "-I", a.framework, "-J", a.gen, "--output-text-symbols", a.work, "-F", a.apk]
    if a.extra_packages:
        cmd += ["--extra-packages", a.extra_packages]
    app_res = a.res
    if a.pin_tables:
        sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
        import pin_ids
        pinned = os.path.join(a.work, "app-res")
        pin_ids.main(a.res[0], a.pin_tables, pinned)
        app_res = [pinned] + a.res[1:]
    for r in app_res + lib_res:
        cmd += ["-S", r]
    # assets: the app's first (it wins over an AAR's file of the same name), then each AAR's
    for assets in [a.assets] + [os.path.join(d, "assets") for d in main_dirs]:
        if assets and os.path.isdir(assets):
            cmd += ["-A", assets]
    with open(os.path.join(a.work, "aapt-command.txt"), "w") as f:
        f.write(" ".join(cmd) + "\n")
    p = subprocess.run(cmd, stdout=subprocess.PIPE, stderr=subprocess.STDOUT, text=True)
    if p.returncode != 0:
        sys.stderr.write(p.stdout)
        sys.exit("aapt failed (command in %s)" % os.path.join(a.work, "aapt-command.txt"))

    app_pkg = re.search(r'package="([^"]+)"', open(a.manifest, encoding="utf-8").read()).group(1)
    gen_lib_r(os.path.join(a.work, "R.txt"), a.gen, app_pkg, main_dirs)

if __name__ == "__main__":
    main()
