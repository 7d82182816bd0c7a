#!/usr/bin/env python3
"""Finds the import cycle that holds the left-out files back, and measures its errors.

Builds the graph of the left-out files (imports, fully qualified class names, top-level Kotlin functions and
properties, and same-package names), takes its largest strongly connected component and everything it needs, and
writes that closure to target/cycle/closure.txt. Its files can only compile together. With --probe,
compiles the closure with the rest of the build (the list is restored afterwards) and writes the
compiler's errors to target/cycle/probe.log and the error lines per file to target/cycle/files.txt.
With --javac, runs javac alone over the closure's Java files against target/classes (the Maven probe stops at
Kotlin's errors, so javac never sees them) and writes to target/cycle/javac.tsv the errors that no Kotlin class of
the closure causes (file, line, message, symbol, location); run a compile first.
Usage: build/cycle.py [--probe] [--javac] [EXTRA_PATH ...]"""
import os, re, subprocess, sys
from collections import Counter

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, "src", "main", "java")
LIST = os.path.join(ROOT, "build", "left-out.txt")
OUT = os.path.join(ROOT, "target", "cycle")
IMPORT = re.compile(r"^import\s+(?:static\s+)?([\w.]+)", re.M)
PACKAGE = re.compile(r"^package\s+([\w.]+)", re.M)
DECL = re.compile(r"^(?:(?:public|internal|abstract|final|open|sealed|data|enum|annotation|inline|value|fun|private)\s+)*"
                  r"(?:class|interface|object|typealias|@interface|enum)\s+(\w+)", re.M)
TOP = re.compile(r"^(?:@[\w.]+(?:\([^)]*\))?\s+)*(?:(?:inline|public|internal|suspend|operator|infix|const|tailrec)\s+)*"
                 r"(?:fun\s+(?:<[^>]*>\s*)?(?:[\w.<>?, *]+\.)?(\w+)\s*\(|va[lr]\s+(?:<[^>]*>\s*)?(?:[\w.<>?, *]+\.)?(\w+)\b)", re.M)
NAME = re.compile(r"\b[A-Z]\w*")
QUALIFIED = re.compile(r"(?<![\w.])([a-z_]\w*(?:\.[a-z_]\w*)*\.[A-Z]\w*)")


def left_out():
    return [line.split("#", 1)[0].strip() for line in open(LIST) if line.split("#", 1)[0].strip()]


def graph(files):
    text = {}
    for p in files:
        try:
            text[p] = open(os.path.join(SRC, p), errors="replace").read().replace("`", "")
        except FileNotFoundError:
            pass
    classes, members, by_package = {}, {}, {}
    for p, t in text.items():
        m = PACKAGE.search(t)
        package = m.group(1).rstrip(";") if m else os.path.dirname(p).replace("/", ".")
        for name in {os.path.splitext(os.path.basename(p))[0]} | set(DECL.findall(t)):
            classes.setdefault(package + "." + name, set()).add(p)
            by_package.setdefault(package, {}).setdefault(name, set()).add(p)
        if p.endswith(".kt"):
            for m in TOP.finditer(t):
                name = m.group(1) or m.group(2)
                members.setdefault(package + "." + name, set()).add(p)
                by_package.setdefault(package, {}).setdefault(name, set()).add(p)
    edges = {}
    for p, t in text.items():
        e = set()
        for m in IMPORT.finditer(t):
            q = m.group(1)
            e |= members.get(q, set())
            while q and q not in classes:
                q = q.rpartition(".")[0]
            if q:
                e |= classes[q]
        # A class named by its full name, with no import (MultiCallbackHandler's app.pdf.PdfLoadCoroutine).
        for m in QUALIFIED.finditer(IMPORT.sub("", PACKAGE.sub("", t))):
            q = m.group(1)
            while q and q not in classes:
                q = q.rpartition(".")[0]
            if q:
                e |= classes[q]
        m = PACKAGE.search(t)
        package = m.group(1).rstrip(";") if m else os.path.dirname(p).replace("/", ".")
        names = set(NAME.findall(t))
        for name, paths in by_package.get(package, {}).items():
            if name in names or (not name[0].isupper() and re.search(r"\b" + name + r"\b", t)):
                e |= paths
        e.discard(p)
        edges[p] = e
    return edges


def largest_component(edges):
    index, low, stack, on, best, counter = {}, {}, [], set(), [], 0
    for root in edges:
        if root in index:
            continue
        index[root] = low[root] = counter; counter += 1; stack.append(root); on.add(root)
        work = [(root, iter(edges[root]))]
        while work:
            v, it = work[-1]
            for w in it:
                if w not in edges:
                    continue
                if w not in index:
                    index[w] = low[w] = counter; counter += 1; stack.append(w); on.add(w)
                    work.append((w, iter(edges[w])))
                    break
                if w in on:
                    low[v] = min(low[v], index[w])
            else:
                work.pop()
                if work:
                    low[work[-1][0]] = min(low[work[-1][0]], low[v])
                if low[v] == index[v]:
                    component = []
                    while True:
                        w = stack.pop(); on.discard(w); component.append(w)
                        if w == v:
                            break
                    if len(component) > len(best):
                        best = component
    return best


def closure(edges, start):
    seen, todo = set(start), list(start)
    while todo:
        for w in edges.get(todo.pop(), ()):
            if w not in seen:
                seen.add(w); todo.append(w)
    return seen


def probe(paths):
    saved = open(LIST).read()
    try:
        with open(LIST, "w") as f:
            f.writelines(line for line in saved.splitlines(True) if line.split("#", 1)[0].strip() not in paths)
        log = subprocess.run(["mvn", "-B", "-o", "-q", "compile"], cwd=ROOT, capture_output=True, text=True)
    finally:
        with open(LIST, "w") as f:
            f.write(saved)
    text = log.stdout + log.stderr
    open(os.path.join(OUT, "probe.log"), "w").write(text)
    counts = Counter(re.findall(re.escape(ROOT) + r"/target/src/(\S+?\.(?:kt|java))[:\[]", text))
    with open(os.path.join(OUT, "files.txt"), "w") as f:
        for path, n in counts.most_common():
            f.write(f"{n}\t{path}\n")
    print(f"probe: {sum(counts.values())} error lines in {len(counts)} files")


def javac(paths):
    cp = os.path.join(OUT, "cp.txt")
    if not os.path.exists(cp):
        subprocess.run(["mvn", "-B", "-o", "-q", "dependency:build-classpath", "-Dmdep.outputFile=" + cp], cwd=ROOT, check=True)
    java = [os.path.join(SRC, p) for p in sorted(paths) if p.endswith(".java")]
    open(os.path.join(OUT, "javac-files.txt"), "w").write("".join(p + "\n" for p in java))
    classes = os.path.join(OUT, "javac-classes")
    os.makedirs(classes, exist_ok=True)
    log = subprocess.run(["javac", "-proc:none", "-nowarn", "-Xmaxerrs", "1000000", "-encoding", "UTF-8", "-d", classes,
                          "-cp", os.path.join(ROOT, "target", "classes") + os.pathsep + open(cp).read().strip(),
                          "@" + os.path.join(OUT, "javac-files.txt")], capture_output=True, text=True).stderr.splitlines()
    # Names declared by the closure's Kotlin files: javac can't see them until Kotlin compiles.
    kotlin = set()
    for p in paths:
        if p.endswith(".kt") and os.path.exists(os.path.join(SRC, p)):
            kotlin.add(os.path.basename(p)[:-3])
            kotlin.update(DECL.findall(open(os.path.join(SRC, p), errors="replace").read()))
    kotlin -= {os.path.basename(p)[:-5] for p in paths if p.endswith(".java")}
    # Java classes whose superclass chain runs through those Kotlin classes: javac can't see their inherited members.
    extends = {}
    for p in paths:
        if p.endswith(".java") and os.path.exists(os.path.join(SRC, p)):
            m = re.search(r"\bclass\s+(\w+)(?:<[^{]*?>)?\s+extends\s+([\w.]+)", open(os.path.join(SRC, p), errors="replace").read())
            if m:
                extends[m.group(1)] = m.group(2).rsplit(".", 1)[-1]
    grown = True
    while grown:
        more = {c for c, base in extends.items() if base in kotlin and c not in kotlin}
        kotlin |= more
        grown = bool(more)
    head = re.compile(re.escape(SRC) + r"/(\S+\.java):(\d+): error: (.*)")
    errors, kept = [], []
    for i, line in enumerate(log):
        m = head.match(line)
        if m:
            info = {"symbol:": "", "location:": ""}
            for more in log[i + 1:i + 8]:
                if head.match(more):
                    break
                for key in info:
                    if more.strip().startswith(key):
                        info[key] = more.strip()[len(key):].strip()
            errors.append(m.groups() + (info["symbol:"], info["location:"]))
    for e in errors:
        if not e[2].startswith("package ") and not kotlin & set(re.findall(r"\w+", " ".join(e[2:]))):
            kept.append(e)
    with open(os.path.join(OUT, "javac.tsv"), "w") as f:
        f.writelines("\t".join(e) + "\n" for e in kept)
    print(f"javac: {len(errors)} errors, {len(kept)} not caused by the closure's Kotlin classes "
          f"in {len({e[0] for e in kept})} files")


def main():
    args = [a for a in sys.argv[1:] if a not in ("--probe", "--javac")]
    edges = graph(left_out())
    component = largest_component(edges)
    needed = closure(edges, component) | set(args)
    os.makedirs(OUT, exist_ok=True)
    open(os.path.join(OUT, "closure.txt"), "w").write("".join(p + "\n" for p in sorted(needed)))
    print(f"left out {len(edges)}, cycle {len(component)}, with what it needs {len(needed)}")
    if "--probe" in sys.argv[1:]:
        probe(needed)
    if "--javac" in sys.argv[1:]:
        javac(needed)


if __name__ == "__main__":
    main()
