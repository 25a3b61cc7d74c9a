#!/usr/bin/env python3
"""Trial build of the ring: the first-commit files under de/ and unnamed/ that build-excludes.txt
still lists and README.md does not name as kept out call one another (MainActivity, the screens,
NetworkRequester, ObjectWrapper, ApiClient, ...), so they can only enter the build together. This
takes them out of build-excludes.txt, runs `mvn compile`, puts build-excludes.txt back, and writes
the compiler's errors per file to target/ring-errors.txt (messages in target/ring.log).
Kotlin errors stop the build before javac: Java files show their errors once Kotlin is clean.
Run `mvn clean` before the next ordinary build.   Usage: python3 tools/ring_check.py
"""
import fnmatch, re, shutil, subprocess, collections

readme = open("README.md", encoding="utf-8").read()
kept_out = []
for p in sorted(set(m.rstrip(".,") for m in re.findall(r"src/main/java/[A-Za-z0-9_/$.{},*-]+", readme))):
    m = re.search(r"\{([^}]*)\}", p)
    kept_out += [p[:m.start()] + alt + p[m.end():] for alt in m.group(1).split(",")] if m else [p]

def stays_out(path):
    if not path.startswith(("src/main/java/de/", "src/main/java/unnamed/")):
        return True
    for p in kept_out:
        if path == p or fnmatch.fnmatch(path, p.replace("**", "*")) or (p.endswith("**") and path.startswith(p[:-2])):
            return True
        base = p[:-5] if p.endswith(".java") else p[:-3] if p.endswith(".kt") else None
        if base and path.startswith(base + "$"):
            return True
    return False

shutil.copyfile("build-excludes.txt", "target/build-excludes.saved")
try:
    lines = open("build-excludes.txt", encoding="utf-8").readlines()
    with open("build-excludes.txt", "w", encoding="utf-8") as f:
        f.writelines(l for l in lines if not l.strip() or l.startswith("#") or stays_out(l.strip()))
    with open("target/ring.log", "w") as log:
        subprocess.run(["mvn", "-B", "-o", "-q", "-Dkotlin.compiler.daemon=false", "compile"], stdout=log, stderr=subprocess.STDOUT)
finally:
    shutil.copyfile("target/build-excludes.saved", "build-excludes.txt")
errors = collections.Counter()
seen = set()
for line in open("target/ring.log", encoding="utf-8", errors="replace"):
    m = re.match(r"\[ERROR\] (?:file://)?\S*?/src/main/java/(\S+?\.(?:kt|java))[:\[]", line)
    if m and line not in seen:
        seen.add(line)
        errors[m.group(1)] += 1
with open("target/ring-errors.txt", "w") as f:
    for path, n in errors.most_common():
        f.write(f"{n:6d} {path}\n")
print(f"ring trial: {sum(errors.values())} errors in {len(errors)} files (target/ring-errors.txt)")
