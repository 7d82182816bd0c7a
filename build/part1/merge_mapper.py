#!/usr/bin/env python3
"""Part 1: merges the pieces DataBinderMapperImpl.2.java .. .20.java into DataBinderMapperImpl.java.

Each piece holds a part of the one mapper: the bind method of a block of 50 layout numbers, the
layout-number constants, populateLayoutIds, collectDependencies, the two getDataBinder forms and
getLayoutId. Every member is moved into the class once (a member that stands in two pieces, like
layoutIds or a LAYOUT_ constant, is kept once, after checking the two agree). A block's bind method
gets the name under which the dispatch calls it (bindLayouts51To100, ...). Then the short and own
library names are pointed at androidx.databinding, as in the bindings."""
import os, re, sys
sys.path.insert(0, os.path.dirname(os.path.abspath(__file__)))
import mend_bindings as mb

ROOT = os.path.dirname(os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
D = os.environ.get("MAPPER_DIR", os.path.join(ROOT, "src/main/java/in/landeno/pregnancy/baby/app"))
MAIN = os.path.join(D, "DataBinderMapperImpl.java")
PIECES = [os.path.join(D, f"DataBinderMapperImpl.{i}.java") for i in range(2, 21)]


def scan_members(body):
    """top-level members of a class body (text between the class braces), each with its leading comments"""
    out, i, n, start, depth = [], 0, len(body), 0, 0
    while i < n:
        c = body[i]
        if body.startswith("//", i):
            i = body.find("\n", i) + 1 or n
            continue
        if body.startswith("/*", i):
            i = body.find("*/", i) + 2
            continue
        if c in "\"'":
            j = i + 1
            while body[j] != c:
                j += 2 if body[j] == "\\" else 1
            i = j + 1
            continue
        if c == "{":
            depth += 1
        elif c == "}":
            depth -= 1
            if depth == 0:
                # end of a method / block, unless an initializer like "= new X() {...};" goes on
                k = i + 1
                while k < n and body[k] in " \t":
                    k += 1
                if k < n and body[k] in ";),":
                    i += 1
                    continue
                out.append(body[start:i + 1])
                start = i + 1
        elif c == ";" and depth == 0:
            out.append(body[start:i + 1])
            start = i + 1
        i += 1
    rest = body[start:]
    return out, rest


def code_of(m):
    s = re.sub(r"/\*.*?\*/", "", m, flags=re.S)
    s = re.sub(r"//[^\n]*", "", s)
    return s.strip()


def key_of(m):
    c = code_of(m)
    if c.startswith("static {") or c.startswith("static{"):
        return ("static", re.sub(r"\s+", " ", c))
    head = c.split("{", 1)[0] if "(" in c.split("=", 1)[0] else c.split("=", 1)[0]
    mm = re.search(r"(\w+)\s*\(([^)]*)\)\s*(?:throws[^{]*)?$", head.strip())
    if mm and "=" not in c.split("(", 1)[0]:
        params = ",".join(p.strip().split()[-2] if len(p.strip().split()) > 1 else p for p in mm.group(2).split(",") if p.strip())
        return ("method", mm.group(1), params)
    fm = re.search(r"(\w+)\s*(?:=|;)", c)
    return ("field", fm.group(1) if fm else c)


def parse(path):
    t = open(path, encoding="utf-8").read()
    imports = re.findall(r"^import\s+[\w.]+(?:\.\*)?\s*;", t, re.M)
    cm = re.search(r"^public\s+class\s+DataBinderMapperImpl\b[^{]*\{", t, re.M)
    head = t[:cm.start()]
    javadoc = re.findall(r"/\*\*.*?\*/\s*$", head, re.S)
    body = t[cm.end():t.rstrip().rfind("}")]
    members, rest = scan_members(body)
    return t, imports, javadoc, members, rest


def block_range(text):
    nums = [int(x) for x in re.findall(r"\bcase\s+(\d+)\s*:", text)]
    nums += [int(x) for x in re.findall(r"\bLAYOUT_\w+\s*=\s*(\d+)\s*;", text)]
    if not nums:
        return None
    lo = (min(nums) - 1) // 50 * 50 + 1
    return lo, lo + 49


def main():
    t0, imports, _, members, rest0 = parse(MAIN)
    all_imports = list(imports)
    kept, keys, notes = list(members), {key_of(m): m for m in members}, []
    for p in PIECES:
        t, imps, jd, mems, rest = parse(p)
        all_imports += imps
        doc = jd[-1].strip() if jd else None
        for m in mems:
            c = code_of(m)
            k = key_of(m)
            # a block's bind method: static, (View, int, Object), named after its block
            bm = re.search(r"public\s+static\s+[\w.]+\s+(\w+)\s*\(\s*(?:final\s+)?View\s+\w+\s*,", c)
            if bm and "switch" in c:
                rng = block_range(c if block_range(c) and re.search(r"case\s+\d+\s*:", c) else t)
                if rng:
                    new = f"bindLayouts{rng[0]}To{rng[1]}"
                    m = re.sub(r"\b" + bm.group(1) + r"(\s*\()", new + r"\1", m, count=1)
                    k = ("method", new, k[2] if len(k) > 2 else "")
            if k in keys:
                if code_of(keys[k]) != c and k[0] == "field":
                    notes.append(f"{os.path.basename(p)}: {k[1]} differs")
                    if re.sub(r"\s+", "", code_of(keys[k])) != re.sub(r"\s+", "", c):
                        print("differs, kept the first:", os.path.basename(p), k, file=sys.stderr)
                continue
            if doc:
                # the piece's own class comment goes with the first member it adds
                ind = re.match(r"\s*?([ \t]*)\S", m).group(1)
                lead = re.match(r"\s*", m).group(0)
                m = lead + "\n".join(ind + l.strip() if l.strip().startswith("*") is False else ind + " " + l.strip()
                                      for l in doc.split("\n")) + "\n" + m[len(lead):].lstrip("\n") if False else \
                    lead.rstrip(" \t") + ind + doc.replace("\n", "\n" + ind[:-1] if False else "\n" + ind).replace("\n" + ind + "*", "\n" + ind + " *") + "\n" + ind + m[len(lead):].lstrip()
                doc = None
            keys[k] = m
            kept.append(m)
    # imports: one per simple name; an app.databinding class wins over a same-named class elsewhere
    by_simple = {}
    for imp in all_imports:
        q = re.match(r"import\s+([\w.]+)\s*;", imp).group(1)
        s = q.rsplit(".", 1)[-1]
        if s not in by_simple or q.startswith("app.databinding."):
            by_simple[s] = q
    header = t0[:re.search(r"^import", t0, re.M).start()]
    cls = re.search(r"(/\*\*(?:(?!\*/).)*\*/\s*)?^public\s+class\s+DataBinderMapperImpl\b[^{]*\{", t0, re.M | re.S)
    text = (header + "\n".join(f"import {q};" for q in sorted(set(by_simple.values()))) + "\n\n" +
            t0[cls.start():cls.end()] + "".join(kept) + rest0.rstrip() + "\n}\n")
    # the two getDataBinder forms, under their short names b(layoutId, view) and c(views, layoutId)
    text = re.sub(r"(public\s+(?:final\s+)?)(?:[\w.]+)\s+b\s*\(\s*int\s+(\w+)\s*,\s*View\s+(\w+)\s*\)",
                  r"\1ViewDataBinding getDataBinder(DataBindingComponent component, View \3, int \2)", text)
    text = re.sub(r"(public\s+(?:final\s+)?)(?:[\w.]+)\s+c\s*\(\s*View\s*\[\s*\]\s*(\w+)\s*,\s*int\s+(\w+)\s*\)",
                  r"\1ViewDataBinding getDataBinder(DataBindingComponent component, View[] \2, int \3)", text)
    text = mb.fix_types(text)
    text = mb.fix_calls(text)
    for imp in ("androidx.databinding.DataBinderMapper", "androidx.databinding.DataBindingComponent",
                "androidx.databinding.ViewDataBinding"):
        if f"import {imp};" not in text:
            text = re.sub(r"^(import )", f"import {imp};\n\\1", text, count=1, flags=re.M)
    text = re.sub(r"\bextends\s+(?:progressHelper\.)?DataBinderMapper\b", "extends DataBinderMapper", text)
    open(MAIN, "w", encoding="utf-8").write(text)
    for p in PIECES:
        os.remove(p)
    print(f"{len(kept)} members in the class")


main()
