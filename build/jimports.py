#!/usr/bin/env python3
"""Lists the imports in the cycle's Java files that name a class no source file, stub or library holds.

javac checks these files only once the Kotlin side of the cycle compiles, so build/cycle.py --probe cannot
show these errors yet. Reads target/cycle/closure.txt (run build/cycle.py first) and the compile class path
(asked of Maven once, kept in target/cycle/cp.txt); writes target/cycle/jimports.tsv: count, name, files.
Usage: build/jimports.py"""
import glob, os, re, subprocess, zipfile
from collections import Counter, defaultdict

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
OUT = os.path.join(ROOT, "target", "cycle")
CP = os.path.join(OUT, "cp.txt")
SKIP = ("java.", "javax.", "kotlin.", "org.xml.", "org.w3c.", "org.json.")
DECL = re.compile(r"^\s*(?:(?:public|abstract|final|internal|open|sealed|data|private|enum|annotation|static)\s+)*"
                  r"(?:class|interface|object|enum|@interface|typealias)\s+(\w+)", re.M)

if not os.path.exists(CP):
    subprocess.run(["mvn", "-B", "-o", "-q", "dependency:build-classpath", "-Dmdep.outputFile=" + CP], cwd=ROOT, check=True)
known = set()
jars = open(CP).read().strip().split(os.pathsep)
jars += glob.glob(os.path.expanduser("~/.m2/repository/org/robolectric/android-all/*/*.jar"))
for jar in jars:
    if jar.endswith(".jar") and os.path.exists(jar):
        known.update(n[:-6].replace("/", ".").replace("$", ".") for n in zipfile.ZipFile(jar).namelist() if n.endswith(".class"))
aar = os.path.join(ROOT, "target", "aar-classes")
for d, _, files in os.walk(aar):
    known.update(os.path.relpath(os.path.join(d, f[:-6]), aar).replace(os.sep, ".").replace("$", ".")
                 for f in files if f.endswith(".class"))
for src in ("src/main/java", "stubs/java"):
    for d, _, files in os.walk(os.path.join(ROOT, src)):
        for f in files:
            if f.endswith((".java", ".kt")):
                text = open(os.path.join(d, f), errors="ignore").read()
                m = re.search(r"^package\s+([\w.`]+)", text, re.M)
                pkg = m.group(1).replace("`", "") if m else ""
                known.update(pkg + "." + c for c in DECL.findall(text) + [f.rsplit(".", 1)[0], f[:-3] + "Kt"])
                known.update(pkg + "." + c for c in re.findall(r"^(?:@\w+\s+)*(?:inline |private |internal )?fun\s+(?:<[^>]*>\s*)?(?:[\w.<>?]+\.)?(\w+)\s*\(", text, re.M))

missing, where = Counter(), defaultdict(set)
for path in open(os.path.join(OUT, "closure.txt")).read().split():
    if not path.endswith(".java"):
        continue
    text = open(os.path.join(ROOT, "src", "main", "java", path), errors="ignore").read()
    for static, name in re.findall(r"^import\s+(static\s+)?([\w.]+)\s*;", text, re.M):
        if name.startswith(SKIP) or name.endswith((".R", ".BuildConfig")) or ".R." in name:
            continue
        owner = name.rsplit(".", 1)[0] if static else name
        while "." in owner and owner not in known:
            owner = owner.rsplit(".", 1)[0]
        if owner not in known:
            missing[name] += 1
            where[name].add(path)
with open(os.path.join(OUT, "jimports.tsv"), "w") as out:
    out.writelines(f"{n}\t{name}\t{' '.join(sorted(where[name]))}\n" for name, n in missing.most_common())
print(f"missing imported names: {len(missing)}; import lines: {sum(missing.values())}; "
      f"files: {len(set().union(*where.values())) if where else 0} -> target/cycle/jimports.tsv")
