#!/usr/bin/env python3
"""Part 1: a binding that clears the tag of its root view through a field its base class names
otherwise (rootLayout, rootCard): read the base's field that the root view (bindings[0]) is handed to."""
import os, re, sys

SRC = os.path.join(os.path.dirname(os.path.dirname(os.path.dirname(os.path.abspath(__file__)))), "src", "main", "java")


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


def find_class(name):
    for d in ("app/databinding", "app/app/databinding"):
        p = os.path.join(SRC, d, name + ".java")
        if os.path.exists(p):
            return p


for p in sys.argv[1:]:
    t = open(p, encoding="utf-8").read()
    m = re.search(r"\bclass\s+\w+\s+extends\s+(\w+)", t)
    if not m:
        continue
    bp = find_class(m.group(1))
    if not bp:
        continue
    bt = open(bp, encoding="utf-8").read()
    for name in ("rootLayout", "rootCard", "rootView", "mainLayout"):
        if not re.search(r"(?<![\w.])" + name + r"\.setTag\(null\)", t) or re.search(r"\b" + name + r"\s*[;=]", t + bt):
            continue
        sm = re.search(r"\bsuper\s*\(", t)
        depth = 0
        for j in range(sm.end() - 1, len(t)):
            depth += {"(": 1, ")": -1}.get(t[j], 0)
            if depth == 0:
                break
        args = split_args(t[sm.end():j])
        idx = [i for i, a in enumerate(args) if re.search(r"\w+\[\s*0\s*\]\s*\)?$", a)]
        cm = re.search(r"public\s+" + m.group(1) + r"\s*\(([^)]*)\)", bt)
        if len(idx) != 1 or not cm:
            continue
        params = [re.sub(r"@\w+\s+|final\s+", "", x).split()[-1] for x in split_args(cm.group(1))]
        if idx[0] >= len(params):
            continue
        par = params[idx[0]]
        fm = re.search(r"this\.(\w+)\s*=\s*" + par + r"\s*;", bt)
        if not fm:
            continue
        t = re.sub(r"(?<![\w.])" + name + r"\.setTag\(null\)", "this." + fm.group(1) + ".setTag(null)", t)
        open(p, "w", encoding="utf-8").write(t)
        print(os.path.relpath(p, SRC), name, "->", fm.group(1))
