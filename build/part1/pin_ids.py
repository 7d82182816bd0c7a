#!/usr/bin/env python3
"""Part 1: pins the numeric view ids of the ButterKnife classes (src/main/res/values/public_binding.xml),
each under the name that the description next to it gives (field first, else method)."""
import os, re, glob

ROOT = os.path.dirname(os.path.dirname(os.path.dirname(os.path.abspath(__file__))))
SRC = os.path.join(ROOT, "src", "main", "java")
VALUES = os.path.join(ROOT, "src", "main", "res", "values")
names = {}
for p in sorted(glob.glob(os.path.join(SRC, "**", "*_ViewBinding.java"), recursive=True)):
    t = open(p, encoding="utf-8").read()
    for m in re.finditer(r"\b(21\d{8})\s*,\s*\"(?:field '(\w+)')?(?: and )?(?:method '(\w+)')?\"", t):
        n, field, method = int(m.group(1)), m.group(2), m.group(3)
        names.setdefault(n, [[], []])
        if field:
            names[n][0].append(field)
        if method:
            names[n][1].append(method)
chosen, used = {}, {}
for n in sorted(names):
    fields = names[n][0] + names[n][1]
    name = None
    for c in fields:
        if c not in used:
            name = c
            break
    if name is None:
        name = (fields[0] if fields else "view") + "_" + format(n & 0xffff, "04x")
    used[name] = n
    chosen[n] = name
declared = set()
for p in glob.glob(os.path.join(VALUES, "*.xml")):
    if os.path.basename(p) in ("public_binding.xml", "ids_binding.xml"):
        continue
    declared |= set(re.findall(r'type="id"\s+name="(\w+)"|<id\s+name="(\w+)"', open(p).read()) and
                    [a or b for a, b in re.findall(r'type="id"\s+name="(\w+)"|<id\s+name="(\w+)"', open(p).read())])
with open(os.path.join(VALUES, "public_binding.xml"), "w") as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<!-- View ids that the ButterKnife classes read as numbers. -->\n<resources>\n')
    for n in sorted(chosen):
        f.write(f'    <public type="id" name="{chosen[n]}" id="0x{n:08x}" />\n')
    f.write("</resources>\n")
missing = sorted(set(chosen.values()) - declared)
with open(os.path.join(VALUES, "ids_binding.xml"), "w") as f:
    f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
    for name in missing:
        f.write(f'    <item type="id" name="{name}" />\n')
    f.write("</resources>\n")
print(len(chosen), "pinned,", len(missing), "declared anew")
