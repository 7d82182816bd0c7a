#!/usr/bin/env python3
"""Part 1: the included-layout table stands in some bindings as app.network.socket.MultiRoleHandler
(a class of the app that R8 merged several roles into) or app.network.socket.h_2, with setIncludes
named storeArrays: point them at ViewDataBinding.IncludedLayouts. And a nested binding's bindings run
from the container's executeBindings through executeBindingsOn(x), as the generated code has it
(x.executePendingBindings() would go back to the container, and x.executeBindings() is protected)."""
import re, sys

IL = "androidx.databinding.ViewDataBinding.IncludedLayouts"


def body_span(t, start):
    i = t.index("{", start)
    depth = 0
    for j in range(i, len(t)):
        if t[j] == "{":
            depth += 1
        elif t[j] == "}":
            depth -= 1
            if depth == 0:
                return i, j
    return i, len(t)


def mend(t):
    for q, s in (("app.network.socket.MultiRoleHandler", "MultiRoleHandler"), ("app.network.socket.h_2", "h_2")):
        if re.search(r"^import\s+" + re.escape(q) + r"\s*;", t, re.M):
            t = re.sub(r"^import\s+" + re.escape(q) + r"\s*;\n", "", t, flags=re.M)
            t = re.sub(r"(?<![\w.])" + s + r"\b", IL, t)
        t = re.sub(r"(?<![\w.])" + re.escape(q) + r"\b", IL, t)
    if IL in t:
        t = re.sub(r"\.storeArrays\(", ".setIncludes(", t)
    out, pos = [], 0
    for m in re.finditer(r"\bvoid\s+executeBindings\s*\(\s*\)", t):
        b0, b1 = body_span(t, m.end())
        body = t[b0:b1]
        body = re.sub(r"(?<![\w.])((?:this\.)?\w+)\.(?:executePendingBindings|executeBindings)\(\)", r"executeBindingsOn(\1)", body)
        out.append(t[pos:b0]); out.append(body); pos = b1
    out.append(t[pos:])
    return "".join(out)


for p in sys.argv[1:]:
    t = open(p, encoding="utf-8").read()
    n = mend(t)
    if n != t:
        open(p, "w", encoding="utf-8").write(n)
