#!/usr/bin/env python3
"""Trial build of the ring: the first-commit files under de/ and unnamed/ that build-excludes.txt
still lists and README.md does not name as kept out call one another (MainActivity, the screens,
NetworkRequester, ObjectWrapper, ApiClient, ...), so they can only enter the build together. This
takes them out of build-excludes.txt, runs `mvn compile`, puts build-excludes.txt back, and writes
the compiler's errors per file to target/ring-errors.txt (messages in target/ring.log).
Kotlin errors stop the build before javac: Java files show their errors once Kotlin is clean.
Run `mvn clean` before the next ordinary build.   Usage: python3 tools/ring_check.py [--java]
With --java the Kotlin files of the ring stay out and the Java files come in, so javac shows their
errors while Kotlin ones remain (errors naming a Kotlin file of the ring are left out of the count;
log in target/ring.log either way).
"""
import fnmatch, os, re, shutil, subprocess, sys, collections
java = "--java" in sys.argv

readme = open("README.md", encoding="utf-8").read()
kept_out = []
for p in sorted(set(m.rstrip(".,") for m in re.findall(r"src/main/java/[A-Za-z0-9_/$.{},*-]+", readme))):
    m = re.search(r"\{([^}]*)\}", p)
    kept_out += [p[:m.start()] + alt + p[m.end():] for alt in m.group(1).split(",")] if m else [p]

# Inner-class files ($) of a kept-out class stay out with it when the first commit has them; ones
# written later (named as the first commit's callers name them) belong to the ring.
first = subprocess.run(["git", "rev-list", "--max-parents=0", "HEAD"], capture_output=True, text=True).stdout.split()
first_files = set(subprocess.run(["git", "ls-tree", "-r", "--name-only", first[-1]], capture_output=True, text=True).stdout.split("\n")) if first else None

def stays_out(path):
    if not path.startswith(("src/main/java/de/", "src/main/java/unnamed/")):
        return True
    for p in kept_out:
        if path == p or fnmatch.fnmatch(path, p.replace("**", "*")) or (p.endswith("**") and path.startswith(p[:-2])):
            return True
        base = p[:-5] if p.endswith(".java") else p[:-3] if p.endswith(".kt") else None
        if base and path.startswith(base + "$") and (first_files is None or path in first_files):
            return True
    return False

os.makedirs("target", exist_ok=True)
shutil.copyfile("build-excludes.txt", "target/build-excludes.saved")
try:
    lines = open("build-excludes.txt", encoding="utf-8").readlines()
    with open("build-excludes.txt", "w", encoding="utf-8") as f:
        f.writelines(l for l in lines if not l.strip() or l.startswith("#") or stays_out(l.strip())
                     or (java and l.strip().endswith(".kt")))
    with open("target/ring.log", "w") as log:
        subprocess.run(["mvn", "-B", "-o", "-q", "-Dkotlin.compiler.daemon=false", "compile"], stdout=log, stderr=subprocess.STDOUT)
finally:
    shutil.copyfile("target/build-excludes.saved", "build-excludes.txt")
kotlin_ring = set(os.path.basename(l.strip())[:-3] for l in lines if l.strip().endswith(".kt") and not stays_out(l.strip()))
errors = collections.Counter()
seen = set()
log = open("target/ring.log", encoding="utf-8", errors="replace").read().split("\n")
for i, line in enumerate(log):
    m = re.match(r"\[ERROR\] (?:file://)?\S*?/src/main/java/(\S+?\.(?:kt|java))[:\[]", line)
    if m and line not in seen:
        seen.add(line)
        sym = re.search(r"symbol:\s+(?:class|variable|method)\s+(\w+)", " ".join(log[i + 1:i + 3]))
        if not (java and sym and sym.group(1) in kotlin_ring):
            errors[m.group(1)] += 1
with open("target/ring-errors.txt", "w") as f:
    for path, n in errors.most_common():
        f.write(f"{n:6d} {path}\n")
print(f"ring trial: {sum(errors.values())} errors in {len(errors)} files (target/ring-errors.txt)")
