#!/usr/bin/env python3
"""Part 1: points the ButterKnife *_ViewBinding classes at butterknife-runtime.

Utils stands as k1.b.c, k2.c_2 and under own names (binding.ViewBinder, binding.Utils, ...):
c(view, id, desc) is Utils.findRequiredView, b(view, id, desc, cls) is Utils.castView.
DebouncingOnClickListener stands as k1.b.b (its a(View) is doClick) and as binding.ClickListener."""
import re, sys

UTILS = "butterknife.internal.Utils"
DEB = "butterknife.internal.DebouncingOnClickListener"
UTIL_NAMES = {"binding.ViewBinder": "ViewBinder", "viewbinding.ViewBinder": "ViewBinder",
              "binding.Utils": "Utils", "binding.BindingUtils": "BindingUtils",
              "binding.ViewBindingUtils": "ViewBindingUtils", "viewbinding.Utils": "Utils",
              "k2.c_2": "c_2", "k1.b.c": "c", "bindutil.ViewBinder": "ViewBinder",
              "k2.Utils": "Utils", "j2.c_2": "c_2"}
CLICK_NAMES = {"binding.ClickListener": "ClickListener", "viewbinding.ClickListener": "ClickListener",
               "k1.b.b": "b", "k2.b_2": "b_2", "bindutil.ClickListener": "ClickListener"}


def mend(t):
    for q, s in UTIL_NAMES.items():
        imported = re.search(r"^import\s+" + re.escape(q) + r"\s*;", t, re.M)
        t = re.sub(r"^import\s+" + re.escape(q) + r"\s*;", "import " + UTILS + ";", t, flags=re.M)
        t = re.sub(r"(?<![\w.])" + re.escape(q) + r"\.([bc])\(", lambda m: "Utils." + m.group(1) + "(", t)
        if imported or q.startswith("k"):
            if s in ("c", "c_2"):
                t = re.sub(r"(?<![\w.])" + s + r"\.c\(", "Utils.findRequiredView(", t)
                t = re.sub(r"(?<![\w.])" + s + r"\.b\(", "Utils.castView(", t)
            else:
                t = re.sub(r"(?<![\w.])" + s + r"\.", "Utils.", t)
    t = re.sub(r"(?<![\w.])Utils\.c\(", "Utils.findRequiredView(", t)
    t = re.sub(r"(?<![\w.])Utils\.b\(", "Utils.castView(", t)
    # fully qualified short listener: new k2.b_2() { public void a(View v) ... }
    t = re.sub(r"new\s+k[12]\.b(?:_2|\.b)\(\)(\s*\{\s*(?:@Override\s*)?public\s+(?:final\s+)?void\s+)a\(",
               r"new butterknife.internal.DebouncingOnClickListener()\1doClick(", t)
    for q, s in CLICK_NAMES.items():
        imported = re.search(r"^import\s+" + re.escape(q) + r"\s*;", t, re.M)
        t = re.sub(r"^import\s+" + re.escape(q) + r"\s*;", "import " + DEB + ";", t, flags=re.M)
        if imported:
            if s in ("b", "b_2"):
                # new b() { public void a(View v) ... }: doClick
                t = re.sub(r"new\s+" + s + r"\(\)(\s*\{\s*(?:@Override\s*)?public\s+(?:final\s+)?void\s+)a\(", r"new DebouncingOnClickListener()\1doClick(", t)
            else:
                t = re.sub(r"(?<![\w.])" + s + r"\b", "DebouncingOnClickListener", t)
    seen, out = set(), []
    for line in t.split("\n"):
        if line.startswith("import "):
            if line in seen:
                continue
            seen.add(line)
        out.append(line)
    return "\n".join(out)


for p in sys.argv[1:]:
    t = open(p, encoding="utf-8").read()
    n = mend(t)
    if n != t:
        open(p, "w", encoding="utf-8").write(n)
