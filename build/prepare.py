#!/usr/bin/env python3
"""The build's Android steps, run by pom.xml.

prepare FRAMEWORK_RES: puts each unpacked AAR's classes into target/classes, copies its resources
  with the mends that Debian's older aapt needs, links them with src/main/res into the resource apk
  that Robolectric reads and the R classes of the app and of each library, and copies
  src/main/java less the files on build/left-out.txt into target/src, which is what is compiled.
count: prints how many of the first commit's source files were compiled."""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(ROOT, "target")
SRC = os.path.join(ROOT, "src", "main", "java")
APP = "in.landeno.pregnancy.baby.app"
# The app's own modules that read an R of their own, and SDK packages whose R the code reads where no
# served library brings that package (com.facebook's resources).
OWN_R = ["com.landeno.dalnolor", "com.garrivan.periodcalendarview", "landeno.pregnancy.baby.app",
         "in.dortarix.merchants", "com.facebook"]


def left_out():
    out = set()
    with open(os.path.join(ROOT, "build", "left-out.txt")) as f:
        for line in f:
            path = line.split("#", 1)[0].strip()
            if path:
                out.add(path)
    return out


def unpack_classes(aars):
    stamp = os.path.join(T, "aar-classes.stamp")
    if os.path.exists(stamp) and all(os.path.getmtime(os.path.join(T, "aar", a)) <= os.path.getmtime(stamp) for a in aars):
        return
    dest = os.path.join(T, "aar-classes")
    for a in aars:
        d = os.path.join(T, "aar", a)
        jars = [os.path.join(d, "classes.jar")]
        libs = os.path.join(d, "libs")
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in os.listdir(libs) if j.endswith(".jar")]
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    for n in z.namelist():
                        # META-INF/*.kotlin_module lists a module's top-level functions (Compose's
                        # padding, dp, lifecycleScope, bundleOf, ...): kotlinc needs it to see them.
                        if (n.endswith(".class") and not n.startswith("META-INF/")) or n.endswith(".kotlin_module"):
                            z.extract(n, dest)
    open(stamp, "w").close()


def fresh_classes():
    """target/classes anew: the libraries' classes, linked, and nothing left from an earlier compile."""
    dest = os.path.join(T, "classes")
    shutil.rmtree(dest, ignore_errors=True)
    subprocess.run(["cp", "-al", os.path.join(T, "aar-classes"), dest], check=True)


def mend_values(text):
    text = re.sub(r"<!--.*?-->", "", text, flags=re.S)
    text = re.sub(r"<id\s+name=\"([^\"]+)\"\s*/>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<id\s+name=\"([^\"]+)\"\s*>\s*</id>", r'<item type="id" name="\1"/>', text)
    text = re.sub(r"<dimen\s+name=\"([^\"]+)\"\s*>([-0-9.]+%p?)</dimen>",
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    text = text.replace('name="android:lStar"', 'name="android_lStar"')

    def styleable(m):
        seen, out = set(), []
        for attr in re.finditer(r"<attr\b[^>]*?(/>|>.*?</attr>)", m.group(2), re.S):
            a = attr.group(0)
            name = re.search(r'name="([^"]+)"', a).group(1)
            if name in seen:
                continue
            seen.add(name)
            if name.startswith("android:"):
                a = re.sub(r'\s+format="[^"]*"', "", a)
            out.append(a)
        return m.group(1) + "\n".join(out) + "</declare-styleable>"
    return re.sub(r"(<declare-styleable\b[^>]*>)(.*?)</declare-styleable>", styleable, text, flags=re.S)


def copy_res(src, dst):
    for folder in os.listdir(src):
        m = re.search(r"-v(\d+)", folder)
        if m and int(m.group(1)) >= 30:
            continue
        os.makedirs(os.path.join(dst, folder), exist_ok=True)
        for name in os.listdir(os.path.join(src, folder)):
            s, d = os.path.join(src, folder, name), os.path.join(dst, folder, name)
            if not name.endswith(".xml"):
                shutil.copyfile(s, d)
                continue
            text = open(s, encoding="utf-8").read()
            if folder.startswith("values"):
                text = mend_values(text)
            else:
                text = text.replace('"@id/', '"@+id/')
                text = re.sub(r'\s+android:lStar="[^"]*"', "", text)
            open(d, "w", encoding="utf-8").write(text)


def unpack_aars():
    """target/aar/NAME: each AAR that Maven copied, unpacked once."""
    files, root = os.path.join(T, "aar-files"), os.path.join(T, "aar")
    for name in sorted(os.listdir(files)) if os.path.isdir(files) else []:
        d = os.path.join(root, name[:-4])
        if not os.path.isdir(d):
            with zipfile.ZipFile(os.path.join(files, name)) as z:
                z.extractall(d)


def prepare(framework):
    unpack_aars()
    aar_root = os.path.join(T, "aar")
    aars = sorted(os.listdir(aar_root)) if os.path.isdir(aar_root) else []
    unpack_classes(aars)
    fresh_classes()
    res_dirs, packages = [os.path.join(ROOT, "src", "main", "res")], set(OWN_R)
    libres = os.path.join(T, "libres")
    shutil.rmtree(libres, ignore_errors=True)
    for a in aars:
        d = os.path.join(aar_root, a)
        manifest = os.path.join(d, "AndroidManifest.xml")
        if os.path.exists(manifest):
            m = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read())
            if m:
                packages.add(m.group(1))
        if os.path.isdir(os.path.join(d, "res")) and os.listdir(os.path.join(d, "res")):
            copy_res(os.path.join(d, "res"), os.path.join(libres, a))
            res_dirs.append(os.path.join(libres, a))
    packages.discard(APP)
    # The attribute that androidx.core's styleable names in place of android:lStar, declared once.
    os.makedirs(os.path.join(libres, "lstar", "values"), exist_ok=True)
    with open(os.path.join(libres, "lstar", "values", "attrs.xml"), "w") as f:
        f.write('<resources><attr name="android_lStar" format="float"/></resources>\n')
    res_dirs.append(os.path.join(libres, "lstar"))
    gen = os.path.join(T, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(T, "resources.ap_")
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(ROOT, "src", "main", "AndroidManifest.xml"), "-I", framework,
           "-J", gen, "-F", apk]
    for r in res_dirs:
        cmd += ["-S", r]
    subprocess.run(cmd, check=True)
    share_r(gen, packages)
    props = os.path.join(T, "classes", "com", "android", "tools")
    os.makedirs(props, exist_ok=True)
    with open(os.path.join(props, "test_config.properties"), "w") as f:
        f.write(f"android_resource_apk={apk}\n"
                f"android_merged_manifest={os.path.join(ROOT, 'src', 'main', 'AndroidManifest.xml')}\n"
                f"android_custom_package={APP}\n")
    copy_sources()


def share_r(gen, packages):
    """Every other package's R (each library's, and the app's own modules') reads the app's values.

    aapt writes one R with every resource; a copy for each of some 150 packages would be some 400 MB
    of source. So the app's R classes lose their final, and each other R extends them: a library's
    R.id.x is then the app's R.id.x, a constant all the same."""
    path = os.path.join(gen, *APP.split("."), "R.java")
    text = open(path, encoding="utf-8").read()
    text = re.sub(r"public static final class (\w+) \{", r"public static class \1 {", text)
    open(path, "w", encoding="utf-8").write(text)
    kinds = re.findall(r"public static class (\w+) \{", text)
    for pkg in sorted(packages):
        d = os.path.join(gen, *pkg.split("."))
        os.makedirs(d, exist_ok=True)
        body = "".join(f"    public static final class {k} extends {APP}.R.{k} {{}}\n" for k in kinds)
        with open(os.path.join(d, "R.java"), "w") as f:
            f.write(f"package {pkg};\n\npublic final class R {{\n{body}}}\n")


def copy_sources():
    out, skip = os.path.join(T, "src"), left_out()
    shutil.rmtree(out, ignore_errors=True)
    for base, _, files in os.walk(SRC):
        for name in files:
            rel = os.path.relpath(os.path.join(base, name), SRC)
            if rel in skip or not name.endswith((".java", ".kt")):
                continue
            os.makedirs(os.path.join(out, os.path.dirname(rel)), exist_ok=True)
            shutil.copyfile(os.path.join(base, name), os.path.join(out, rel))


def first_commit_files():
    try:
        first = subprocess.run(["git", "rev-list", "--max-parents=0", "HEAD"], cwd=ROOT, capture_output=True,
                               text=True, check=True).stdout.split()[-1]
        names = subprocess.run(["git", "ls-tree", "-r", "--name-only", first, "src/main/java"], cwd=ROOT,
                               capture_output=True, text=True, check=True).stdout.split("\n")
        # Follows each file through the renames of every commit since, in order.
        moves = subprocess.run(["git", "log", "--reverse", "-M", "-l0", "--diff-filter=R", "--name-status",
                                "--format=", first + "..HEAD", "--", "src/main/java"], cwd=ROOT,
                               capture_output=True, text=True, check=True).stdout
        paths = {n for n in names if n}
        for line in moves.split("\n"):
            if line.startswith("R"):
                old, new = line.split("\t")[1:3]
                if old in paths:
                    paths.remove(old)
                    paths.add(new)
        return {os.path.relpath(n, "src/main/java") for n in paths}
    except (subprocess.CalledProcessError, FileNotFoundError, IndexError):
        return None


def count():
    first = first_commit_files()
    compiled = set()
    for base, _, files in os.walk(os.path.join(T, "src")):
        for name in files:
            compiled.add(os.path.relpath(os.path.join(base, name), os.path.join(T, "src")))
    if first is None:
        print(f"compiled {len(compiled)} source files (no git history to compare with)")
    else:
        print(f"compiled {len(compiled & first)} of {len(first)} first-commit source files")


if __name__ == "__main__":
    if sys.argv[1] == "prepare":
        prepare(sys.argv[2])
    else:
        count()
