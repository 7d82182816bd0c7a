#!/usr/bin/env python3
"""Part 1: a binding constructor that maps its views before calling super (a form Java 17 does not
take) becomes the two-constructor form the other bindings use: the public one maps the views and
hands them to a private one, which calls super first and then does the rest as written."""
import re, sys


def split_statements(s):
    out, depth, cur, i = [], 0, "", 0
    while i < len(s):
        c = s[i]
        if s.startswith("//", i):
            j = s.find("\n", i)
            j = len(s) if j < 0 else j
            cur += s[i:j]; i = j; continue
        if s.startswith("/*", i):
            j = s.find("*/", i) + 2
            cur += s[i:j]; i = j; continue
        cur += c
        if c in "([{":
            depth += 1
        elif c in ")]}":
            depth -= 1
        elif c == ";" and depth == 0:
            out.append(cur); cur = ""
        i += 1
    return out, cur


def strip_comments(s):
    s = re.sub(r"//[^\n]*", "", s)
    return re.sub(r"/\*.*?\*/", "", s, flags=re.S)


def match_paren(t, i):
    depth = 0
    for j in range(i, len(t)):
        if t[j] == "(":
            depth += 1
        elif t[j] == ")":
            depth -= 1
            if depth == 0:
                return j
    return -1


def fix(t):
    cls = re.search(r"\bclass\s+(\w+)", t).group(1)
    for m in re.finditer(r"(\n([ \t]*)public\s+" + cls + r"\s*\(([^)]*)\)\s*\{)", t):
        body_start = m.end()
        sup = re.compile(r"\bsuper\s*\(").search(t, body_start)
        if not sup:
            continue
        prefix = t[body_start:sup.start()]
        stmts, tail_comment = split_statements(prefix)
        code = [strip_comments(s).strip() for s in stmts]
        if not code or not all(code):
            continue
        first = re.match(r"(?:final\s+)?(?:Object\s*\[\s*\]|var)\s+(\w+)\s*=\s*(.*);$", code[0], re.S)
        if not first:
            continue
        arr, expr = first.group(1), first.group(2).strip()
        locals_ = []
        ok = True
        for c in code[1:]:
            lm = re.match(r"(?:final\s+)?([\w.<>\[\]]+)\s+(\w+)\s*=\s*(.*);$", c, re.S)
            if not lm:
                ok = False
                break
            locals_.append((lm.group(1), lm.group(2), lm.group(3).strip()))
        if not ok:
            continue
        end = match_paren(t, sup.end() - 1)
        semi = t.index(";", end)
        args = t[sup.end():end]
        for typ, name, init in locals_:
            args = re.sub(r"(?<![\w.])" + name + r"\b", lambda _m: "(" + init + ")" if not re.fullmatch(r"\(\s*[\w.]+\s*\)\s*\w+\[\d+\]", init) else init, args)
        params = m.group(3).strip()
        pnames = [p.strip().split()[-1] for p in params.split(",") if p.strip()]
        ind = m.group(2)
        inner = ind + ("    " if "    " in t[body_start:body_start + 200] else "  ")
        comments = "".join(re.findall(r"[ \t]*//[^\n]*\n", prefix))
        redeclare = "".join(f"{inner}final {typ} {name} = {init};\n" for typ, name, init in locals_)
        new = (f"\n{ind}public {cls}({params}) {{\n{inner}this({', '.join(pnames + [expr])});\n{ind}}}\n\n"
               f"{ind}private {cls}({params}, Object[] {arr}) {{\n{comments}{inner}super({args});\n{redeclare}")
        return t[:m.start()] + new + t[semi + 1:].lstrip(" ").lstrip("\n").join(["", ""]) if False else \
            t[:m.start()] + new + t[semi + 1:].lstrip(" ").lstrip("\n")
    return t


for p in sys.argv[1:]:
    t = open(p, encoding="utf-8").read()
    n = fix(t)
    if n != t:
        open(p, "w", encoding="utf-8").write(n)
    else:
        print("unchanged", p)
