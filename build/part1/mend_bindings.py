#!/usr/bin/env python3
"""Part 1: points the data-binding classes at the real androidx.databinding runtime.

Short names (see LIBRARY_NAMES.md) and the own names under which the runtime also stands
(progressHelper.ViewDataBinding, binding.BindingBase, ...) become the androidx classes; overridden
short members get their real names, chosen by what their body does (clears the flags: executeBindings;
answers a boolean: hasPendingBindings; sets the flags and asks for a rebind: invalidateAll)."""
import os, re, sys

VDB = "androidx.databinding.ViewDataBinding"
DBC = "androidx.databinding.DataBindingComponent"
DBU = "androidx.databinding.DataBindingUtil"
MAPPER = "androidx.databinding.DataBinderMapper"
LO = "androidx.lifecycle.LifecycleOwner"

# fully qualified name -> real class
TYPES = {
    "p4.f_2": VDB, "p4.b_2": DBC, "p4.c_2": DBU, "p4.a_2": MAPPER,
    "oj.h_2": VDB + ".IncludedLayouts", "androidx.lifecycle.z_2": LO,
    "progressHelper.ViewDataBinding": VDB, "databinding.ViewDataBinding": VDB,
    "binding.ViewDataBinding": VDB, "app.binding.ViewDataBinding": VDB,
    "binding.BindingBase": VDB, "binding.BaseBinding": VDB,
    "databinding.LayoutBinding": VDB, "progressHelper.LayoutBinding": VDB,
    "progressHelper.DataBindingComponent": DBC, "databinding.DataBindingComponent": DBC,
    "binding.BindingComponent": DBC, "databinding.BindingComponent": DBC,
    "progressHelper.BindingComponent": DBC, "app.binding.DataBindingComponent": DBC,
    "binding.DataBindingComponent": DBC,
    "databinding.DataBindingUtil": DBU, "progressHelper.DataBindingUtil": DBU,
    "progressHelper.DataBinderMapper": MAPPER,
    "progressHelper.BaseBinding": VDB, "progressHelper.BindingBase": VDB, "base.DataBinding": VDB,
}


def simple(q):
    return q.rsplit(".", 1)[1]


def fix_types(t):
    own = set(re.findall(r"\b(?:class|interface)\s+(\w+)", t))
    imported = {}
    for q, real in TYPES.items():
        pat = r"^import\s+" + re.escape(q) + r"\s*;"
        if re.search(pat, t, re.M):
            s = simple(q)
            if s in own:
                continue
            imported[s] = real
            real_import = real if not real.endswith(".IncludedLayouts") else VDB
            t = re.sub(pat, "import " + real_import + ";", t, flags=re.M)
    # fully qualified uses in code
    for q, real in sorted(TYPES.items(), key=lambda kv: -len(kv[0])):
        t = re.sub(r"(?<![\w.])" + re.escape(q) + r"\b", real, t)
    # bare simple names that came from an import
    for s, real in imported.items():
        rs = simple(real) if not real.endswith(".IncludedLayouts") else "ViewDataBinding.IncludedLayouts"
        if rs != s:
            t = re.sub(r"(?<![\w.])" + re.escape(s) + r"\b(?!\s*\()", rs, t) if s not in own else t
            # constructor-like static uses (BaseBinding.mapBindings) keep working through the regex above
    # duplicate imports
    seen, out = set(), []
    for line in t.split("\n"):
        if line.startswith("import "):
            if line in seen:
                continue
            seen.add(line)
        out.append(line)
    return "\n".join(out)


def body_of(t, start):
    """index of the '{' at or after start, and the matching '}'"""
    i = t.index("{", start)
    depth = 0
    for j in range(i, len(t)):
        c = t[j]
        if c == "{":
            depth += 1
        elif c == "}":
            depth -= 1
            if depth == 0:
                return i, j
    return i, len(t) - 1


REBIND = re.compile(r"(?<![\w.])(?:this\.)?(?:S|requestRebind|super\.requestRebind)\(\)")
OVR = re.compile(r"@Override(\s+)((?:public|protected)\s+)?(final\s+)?(void|boolean)\s+(\w+)\s*\(\s*\)")


def fix_overrides(t):
    out, pos, renames = [], 0, {}
    for m in OVR.finditer(t):
        name = m.group(5)
        b0, b1 = body_of(t, m.end())
        body = t[b0:b1]
        if m.group(4) == "boolean":
            real = "hasPendingBindings"
        elif REBIND.search(body):
            real = "invalidateAll"
        else:
            real = "executeBindings"
        if real == "executeBindings" and name == "requestRebind":
            real = name  # a real override of requestRebind
        vis = m.group(2) or "public "
        if real == "executeBindings" and vis.strip() == "public" and name != "executeBindings":
            vis = "protected "
        if real == "executeBindings":
            vis = "protected " if (m.group(2) or "").strip() != "public" else m.group(2)
        out.append(t[pos:m.start()])
        out.append("@Override" + m.group(1) + vis + (m.group(3) or "") + m.group(4) + " " + real + "()")
        pos = m.end()
        if name != real:
            renames[name] = real
    out.append(t[pos:])
    t = "".join(out)
    if renames:
        # calls of the renamed members, all at once (one file may swap two names)
        t = re.sub(r"(?<![\w.])((?:this\.|super\.)?)(" + "|".join(map(re.escape, renames)) + r")\(\)",
                   lambda m: m.group(1) + renames[m.group(2)] + "()", t)
    return t


def fix_calls(t):
    # setLifecycleOwner under its short name
    t = re.sub(r"(\bvoid\s+)T(\s*\(\s*(?:@\w+\s+)?(?:androidx\.lifecycle\.)?LifecycleOwner\b)", r"\1setLifecycleOwner\2", t)
    t = re.sub(r"\.T\(", ".setLifecycleOwner(", t)
    t = re.sub(r"(?<![\w.])T\((?=\s*\w)", "setLifecycleOwner(", t)
    # nested bindings: x.O() invalidateAll, x.M() hasPendingBindings, x.J() executeBindingsOn(x)
    t = re.sub(r"\.O\(\)", ".invalidateAll()", t)
    t = re.sub(r"\.M\(\)", ".hasPendingBindings()", t)
    t = re.sub(r"(?<![\w.])O\(\)", "invalidateAll()", t)
    t = re.sub(r"(?<![\w.])M\(\)", "hasPendingBindings()", t)
    t = re.sub(r"(?<![\w.])I\(\)", "executeBindings()", t)
    t = re.sub(r"([\w.]+)\.J\(\)", r"executeBindingsOn(\1)", t)
    t = re.sub(r"(?<![\w])(this\.)?S\(\)", "requestRebind()", t)
    t = re.sub(r"(?<![\w.])(this\.)?[UV]\(", "setRootTag(", t)
    # x.n = this: this binding contains x
    t = re.sub(r"([\w.]+)\.n\s*=\s*this\s*;", r"setContainedBinding(\1);", t)
    # static helpers
    t = re.sub(r"\bViewDataBinding\.Q\(", "ViewDataBinding.mapBindings(null, ", t)
    t = re.sub(r"(?<![\w.])Q\(", "mapBindings(null, ", t)
    t = re.sub(r"\bViewDataBinding\.R\(([^,]+),([^,]+),", r"ViewDataBinding.mapBindings(null, \1,\2, null,", t)
    t = re.sub(r"\bViewDataBinding\.N\(", "ViewDataBinding.inflateInternal(", t)
    t = re.sub(r"\bDataBindingUtil\.c\(", "DataBindingUtil.inflate(", t)
    # IncludedLayouts.setIncludes
    t = re.sub(r"\b(\w+)\.C\((?=\s*\d)", r"\1.setIncludes(", t)
    t = re.sub(r"\b(\w+)\.C\((?=\s*$)", r"\1.setIncludes(", t, flags=re.M)
    # a mapBindings whose component is passed positionally as the old static form: BaseBinding.mapBindings(view, n, inc, ids)
    t = re.sub(r"\bViewDataBinding\.mapBindings\((?!null, )(\w+),", r"ViewDataBinding.mapBindings(null, \1,", t)
    return t


def fix_super(t):
    """super(root, n, component) of a direct ViewDataBinding subclass: the real order is (component, root, n)."""
    if not re.search(r"\bextends\s+(?:androidx\.databinding\.)?ViewDataBinding\b", t):
        return t
    ints = set(re.findall(r"\bint\s+(\w+)\s*[,)]", t))

    def sw(m):
        a, b, c = m.group(1).strip(), m.group(2).strip(), m.group(3).strip()
        if not (re.fullmatch(r"-?\d+", b) or b in ints):
            return m.group(0)  # already (component, root, n)
        return "super(" + c + ", " + a + ", " + b + ")"
    return re.sub(r"\bsuper\(\s*([\w.]+)\s*,\s*([\w.]+)\s*,\s*((?:\([\w.]+\)\s*)?[\w.]+)\s*\)", sw, t)


def add_abstracts(t):
    """A concrete binding needs the runtime's two other abstract members; no variables, no observed fields."""
    m = re.search(r"^public\s+(final\s+)?class\s+\w+", t, re.M)
    if not m or re.search(r"^public\s+abstract", t, re.M):
        return t
    if "executeBindings()" not in t:
        return t
    ind = "  " if re.search(r"^  @Override", t, re.M) and not re.search(r"^    @Override", t, re.M) else "    "
    add = ""
    if not re.search(r"\bboolean\s+onFieldChange\s*\(", t):
        add += (f"\n{ind}@Override\n{ind}protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {{\n"
                f"{ind}{ind}return false;\n{ind}}}\n")
    if not re.search(r"\bboolean\s+setVariable\s*\(", t):
        add += (f"\n{ind}@Override\n{ind}public boolean setVariable(int variableId, Object variable) {{\n"
                f"{ind}{ind}return true;\n{ind}}}\n")
    if not add:
        return t
    end = t.rstrip().rfind("}")
    head = t[:end].rstrip("\n") + "\n"
    return head + add + t[end:]


def mend(t):
    t = fix_types(t)
    t = fix_overrides(t)
    t = fix_calls(t)
    t = fix_super(t)
    t = add_abstracts(t)
    return t


if __name__ == "__main__":
    for path in sys.argv[1:]:
        t = open(path, encoding="utf-8").read()
        n = mend(t)
        if n != t:
            open(path, "w", encoding="utf-8").write(n)
