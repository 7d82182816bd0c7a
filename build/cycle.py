#!/usr/bin/env python3
"""Finds the import cycle that holds the left-out files back, and measures its errors.

Builds the graph of the left-out files (imports, top-level Kotlin functions and properties, and
same-package names), takes its largest strongly connected component and everything it needs, and
writes that closure to target/cycle/closure.txt. Its files can only compile together. With --probe,
compiles the closure with the rest of the build (the list is restored afterwards) and writes the
compiler's errors to target/cycle/probe.log and the error lines per file to target/cycle/files.txt.
Usage: build/cycle.py [--probe] [EXTRA_PATH ...]"""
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


def main():
    args = [a for a in sys.argv[1:] if a != "--probe"]
    edges = graph(left_out())
    component = largest_component(edges)
    needed = closure(edges, component) | set(args)
    os.makedirs(OUT, exist_ok=True)
    open(os.path.join(OUT, "closure.txt"), "w").write("".join(p + "\n" for p in sorted(needed)))
    print(f"left out {len(edges)}, cycle {len(component)}, with what it needs {len(needed)}")
    if "--probe" in sys.argv[1:]:
        probe(needed)


if __name__ == "__main__":
    main()
