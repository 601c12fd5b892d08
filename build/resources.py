#!/usr/bin/env python3
"""Compiles src/main/res (and packs src/main/assets) with Debian's aapt against the AARs' res folders and framework-res.apk.
Writes: the app's R classes (com.norriria.watts.R, and the module R packages of build/r-packages.txt with the
app's own resources), each library's R from its R.txt with the merged ids, target/resources.ap_, and Robolectric's
com/android/tools/test_config.properties into target/classes.
Usage: resources.py ROOT AAR_X_DIR TARGET_DIR GEN_DIR"""
import os, re, shutil, subprocess, sys

root, aar_x, target, gen = (os.path.abspath(a) for a in sys.argv[1:5])
res_fixed = os.path.join(target, "aar-res")
framework = "/usr/share/android-framework-res/framework-res.apk"
manifest = os.path.join(root, "src/main/AndroidManifest.xml")
app_res = os.path.join(root, "src/main/res")


def fix_values(text):
    """aapt 10 rejects these newer forms in library values files."""
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)"></id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
    text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", text)
    text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)
    text = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", text)
    return text


def fix_res(src, dst):
    macros = {}
    for dirpath, _, files in os.walk(src):
        for f in files:
            if f.endswith(".xml") and os.path.basename(dirpath).startswith("values"):
                macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(os.path.join(dirpath, f), encoding="utf-8").read()))
    for _ in range(3):
        macros = {k: re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)), v) for k, v in macros.items()}
    for dirpath, _, files in os.walk(src):
        rel = os.path.relpath(dirpath, src)
        folder = rel.split(os.sep)[0]
        os.makedirs(os.path.join(dst, rel), exist_ok=True)
        for f in files:
            path, out = os.path.join(dirpath, f), os.path.join(dst, rel, f)
            if not f.endswith(".xml"):
                shutil.copyfile(path, out)
                continue
            text = open(path, encoding="utf-8").read()
            if folder.startswith("values"):
                text = fix_values(text)
            if folder.startswith("layout"):
                text = text.replace('"@id/', '"@+id/')
            if folder.startswith("color"):
                text = re.sub(r'\s*android:lStar="[^"]*"', "", text)
            text = re.sub(r"@android:color/system_[a-z_0-9]+", "#ff808080", text)
            text = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
            open(out, "w", encoding="utf-8").write(text)


def library_dirs():
    for name in sorted(os.listdir(aar_x)):
        folder = os.path.join(aar_x, name)
        if os.path.isdir(folder):
            yield name, folder


# 1. fixed copies of the AARs' res folders (made once)
stamp = os.path.join(res_fixed, ".done")
if not os.path.exists(stamp):
    shutil.rmtree(res_fixed, ignore_errors=True)
    for name, folder in library_dirs():
        if os.path.isdir(os.path.join(folder, "res")):
            fix_res(os.path.join(folder, "res"), os.path.join(res_fixed, name))
    open(stamp, "w").close()

# 2. aapt
symbols = os.path.join(target, "r-symbols")
for d in (gen, symbols):
    shutil.rmtree(d, ignore_errors=True)
    os.makedirs(d)
cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "-M", manifest]
if os.path.isdir(app_res):
    cmd += ["-S", app_res]
for name in sorted(os.listdir(res_fixed)):
    if os.path.isdir(os.path.join(res_fixed, name)):
        cmd += ["-S", os.path.join(res_fixed, name)]
if os.path.isdir(os.path.join(root, "src/main/assets")):
    cmd += ["-A", os.path.join(root, "src/main/assets")]
cmd += ["-I", framework, "-F", os.path.join(target, "resources.ap_"), "-J", gen, "--output-text-symbols", symbols]
subprocess.run(cmd, check=True)

# 3. merged ids
ids = {}
for line in open(os.path.join(symbols, "R.txt")):
    kind, rtype, name, value = line.rstrip("\n").split(" ", 3)
    ids[(rtype, name)] = value


def write_r(package, entries):
    """entries: list of (kind, type, name, value) as in R.txt"""
    by_type = {}
    for kind, rtype, name, value in entries:
        by_type.setdefault(rtype, []).append((kind, name, value))
    out = [f"package {package};", "", "public final class R {"]
    for rtype in sorted(by_type):
        out.append(f"  public static final class {rtype} {{")
        for kind, name, value in by_type[rtype]:
            if kind == "int[]":
                out.append(f"    public static final int[] {name} = {value.replace('{', '{').strip()};")
            else:
                out.append(f"    public static final int {name} = {value};")
        out.append("  }")
    out.append("}")
    folder = os.path.join(gen, *package.split("."))
    os.makedirs(folder, exist_ok=True)
    open(os.path.join(folder, "R.java"), "w").write("\n".join(out) + "\n")


# 4. each library's R, from its R.txt with the merged ids
libraries = {}
for name, folder in library_dirs():
    rtxt, lib_manifest = os.path.join(folder, "R.txt"), os.path.join(folder, "AndroidManifest.xml")
    if not (os.path.exists(rtxt) and os.path.exists(lib_manifest)):
        continue
    package = re.search(r'package="([^"]+)"', open(lib_manifest, encoding="utf-8").read()).group(1)
    own = [l.rstrip("\n").split(" ", 3) for l in open(rtxt) if l.strip()]
    # a library's R.txt may give every id as 0x0: an array's attributes are named by the index constants that
    # follow it ("Array_attr index"); framework attributes keep their own ids
    arrays, current = {}, None
    for kind, rtype, rname, value in own:
        if kind == "int[]":
            current = rname
            arrays[rname] = [v.strip() for v in value.strip("{} ").split(",") if v.strip()]
        elif rtype == "styleable" and current and rname.startswith(current + "_"):
            attr, index = rname[len(current) + 1:], int(value)
            if not attr.startswith("android_"):
                arrays[current][index] = ids.get(("attr", attr), arrays[current][index])
    entries = []
    position = {}
    for kind, rtype, rname, value in own:
        if kind == "int[]":
            mapped = arrays[rname]
            # sorted, as aapt sorts an app's own arrays (attribute lookups need them ascending); the index
            # constants that follow the array are renumbered to match
            order = sorted(range(len(mapped)), key=lambda i: int(mapped[i], 16))
            position = {old: new for new, old in enumerate(order)}
            entries.append((kind, rtype, rname, "{ " + ", ".join(mapped[i] for i in order) + " }"))
        elif rtype == "styleable":
            entries.append((kind, rtype, rname, str(position.get(int(value), int(value)))))
        else:
            entries.append((kind, rtype, rname, ids.get((rtype, rname), value)))
    if package != "com.norriria.watts":
        merged = libraries.setdefault(package, {})
        for entry in entries:
            merged[(entry[1], entry[2])] = entry
for package, merged in libraries.items():
    write_r(package, list(merged.values()))

# 5. the module R packages the code names: the app's own resources under each name
own_names = set()
if os.path.isdir(app_res):
    aapt_own = os.path.join(target, "r-own")
    shutil.rmtree(aapt_own, ignore_errors=True)
    os.makedirs(aapt_own)
    own_r = [l.rstrip("\n").split(" ", 3) for l in open(os.path.join(symbols, "R.txt"))]
packages_file = os.path.join(root, "build/r-packages.txt")
if os.path.exists(packages_file):
    app_r = open(os.path.join(gen, "com/norriria/watts/R.java")).read()
    for package in open(packages_file).read().split():
        folder = os.path.join(gen, *package.split("."))
        os.makedirs(folder, exist_ok=True)
        open(os.path.join(folder, "R.java"), "w").write(app_r.replace("package com.norriria.watts;", f"package {package};", 1))

# 6. Robolectric's binary resources
config = os.path.join(target, "classes/com/android/tools")
os.makedirs(config, exist_ok=True)
with open(os.path.join(config, "test_config.properties"), "w") as f:
    f.write(f"android_merged_manifest={manifest}\n")
    f.write(f"android_resource_apk={os.path.join(target, 'resources.ap_')}\n")
    f.write("android_custom_package=com.norriria.watts\n")
