#!/usr/bin/env python3
"""Part 1: com.bumptech.glide.c_2.s(id, view) is androidx.viewbinding.ViewBindings.findChildViewById(view, id)."""
import re, sys

ARG = r"((?:[^(),]|\([^()]*\))+)"


def mend(t):
    if "c_2" not in t:
        return t
    uses_import = re.search(r"^import\s+com\.bumptech\.glide\.c_2\s*;", t, re.M)
    t = re.sub(r"(?:com\.bumptech\.glide\.)?\bc_2\.s\(\s*" + ARG + r",\s*" + ARG + r"\)",
               lambda m: "ViewBindings.findChildViewById(" + m.group(2).strip() + ", " + m.group(1).strip() + ")", t)
    if uses_import and not re.search(r"\bc_2\b", t.replace("import com.bumptech.glide.c_2;", "")):
        t = re.sub(r"^import\s+com\.bumptech\.glide\.c_2\s*;", "import androidx.viewbinding.ViewBindings;", t, flags=re.M)
    elif "import androidx.viewbinding.ViewBindings;" not in t:
        t = re.sub(r"^(package [\w.]+;\n)", r"\1\nimport androidx.viewbinding.ViewBindings;\n", t, count=1, flags=re.M)
    return t


for p in sys.argv[1:]:
    t = open(p, encoding="utf-8").read()
    n = mend(t)
    if n != t:
        open(p, "w", encoding="utf-8").write(n)
