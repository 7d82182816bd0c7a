#!/usr/bin/env python3
"""Part 1: a binding whose base class no file holds, joined to the abstract binding that is that base
under another name: the one whose constructor takes the same views, in the same order, of the same
types, and which holds every field the binding reads through this. Only a single match is taken."""
import os, re, sys

ROOT = os.path.dirname(os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
SRC = os.path.join(ROOT, "src", "main", "java")
DIRS = ["app/databinding", "app/app/databinding"]
files = {}
for d in DIRS:
    for f in os.listdir(os.path.join(SRC, d)):
        if f.endswith(".java"):
            files[f[:-5]] = os.path.join(SRC, d, f)
texts = {c: open(p, encoding="utf-8").read() for c, p in files.items()}


def split_args(s):
    out, depth, cur = [], 0, ""
    for ch in s:
        if ch in "([{<":
            depth += 1
        elif ch in ")]}>":
            depth -= 1
        if ch == "," and depth == 0:
            out.append(cur.strip()); cur = ""
        else:
            cur += ch
    if cur.strip():
        out.append(cur.strip())
    return out


def simple(t):
    return re.sub(r"<.*>", "", t).split(".")[-1].strip()


def ctor_types(c, t):
    m = re.search(r"(?:public|protected)\s+" + c + r"\s*\(([^)]*)\)", t)
    if not m:
        return None
    ps = [re.sub(r"@\w+\s+|final\s+", "", p).split() for p in split_args(m.group(1))]
    return [simple(p[0]) for p in ps if len(p) >= 2]


abstracts = {}
for c, t in texts.items():
    if re.search(r"\babstract\s+class\s+" + c + r"\b", t):
        ts = ctor_types(c, t)
        if ts:
            fields = set(re.findall(r"public\s+(?:final\s+)?[\w.<>]+\s+(\w+)\s*;", t))
            abstracts[c] = (ts, fields)

has_sub = set()
for c, t in texts.items():
    m = re.search(r"\bclass\s+" + c + r"\s+extends\s+([\w.]+)", t)
    if m:
        has_sub.add(m.group(1).split(".")[-1])
joined = 0
for c, t in texts.items():
    m = re.search(r"\bclass\s+" + c + r"\s+extends\s+([\w.]+)", t)
    if not m or re.search(r"\babstract\s+class\b", t):
        continue
    base = m.group(1).split(".")[-1]
    if base in files or "ViewDataBinding" in base:
        continue
    if re.search(r"^import\s+[\w.]+\." + base + r"\s*;", t, re.M) and not re.search(r"^import\s+(?:app\.databinding|bindings|layouts|binding)\.", t, re.M):
        pass
    # the types this binding hands to super
    sm = re.search(r"\bsuper\s*\(", t)
    if not sm:
        continue
    depth, j = 0, sm.end() - 1
    for j in range(sm.end() - 1, len(t)):
        if t[j] == "(":
            depth += 1
        elif t[j] == ")":
            depth -= 1
            if depth == 0:
                break
    args = split_args(t[sm.end():j])
    own = {}
    pm = re.finditer(r"(?:public|private|protected)?\s*" + c + r"\s*\(([^)]*)\)", t)
    for p in pm:
        for a in split_args(p.group(1)):
            a = re.sub(r"@\w+\s+|final\s+", "", a).split()
            if len(a) >= 2:
                own[a[-1]] = simple(a[0])
    types = []
    for a in args[2:]:
        cm = re.match(r"^\(*\s*\(\s*([\w.]+)\s*\)", a)
        if cm:
            types.append(simple(cm.group(1)))
        elif a in own:
            types.append(own[a])
        else:
            types.append(None)
    if None in types:
        continue
    used = set(re.findall(r"\bthis\.(\w+)", t)) - set(re.findall(r"\b(?:public|private|protected)\s+(?:static\s+)?(?:final\s+)?[\w.<>\[\]]+\s+(\w+)\s*[;=]", t))
    cands = [a for a, (ts, fields) in abstracts.items() if ts[2:] == types and used <= fields
             and ts[:2] and ts[1] == "View" and a not in has_sub]
    every = [a for a, (ts, fields) in abstracts.items() if ts[2:] == types and used <= fields]
    # a short list of plain views fits many bindings: take it only when nothing else fits at all
    if len(cands) == 1 and (len(types) >= 3 or len(every) == 1):
        new = cands[0]
        t2 = t[:m.start(1)] + new + t[m.end(1):]
        t2 = re.sub(r"^import\s+[\w.]+\." + re.escape(base) + r"\s*;\n", "", t2, flags=re.M)
        open(files[c], "w", encoding="utf-8").write(t2)
        joined += 1
        has_sub.add(new)
        print(f"{c}: {base} -> {new}")
    elif len(sys.argv) > 1:
        print(f"{c}: {base}: {len(cands)} candidates {cands[:4]}")
print(joined, "joined", file=sys.stderr)
