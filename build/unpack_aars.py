#!/usr/bin/env python3
"""Unzips each AAR into its own folder (res/, R.txt, AndroidManifest.xml stay there for aapt) and merges
its classes.jar and libs/*.jar into one classes folder. Usage: unpack_aars.py AAR_DIR OUT_DIR CLASSES_DIR"""
import io, os, sys, zipfile

aar_dir, out_dir, classes_dir = sys.argv[1:4]
stamp = os.path.join(out_dir, ".done")
aars = sorted(f for f in os.listdir(aar_dir) if f.endswith(".aar"))
if os.path.exists(stamp) and open(stamp).read() == "\n".join(aars):
    sys.exit(0)


def merge_jar(data, tag):
    with zipfile.ZipFile(io.BytesIO(data)) as jar:
        for name in jar.namelist():
            upper = name.upper()
            if name.endswith("/") or upper == "META-INF/MANIFEST.MF" or (
                    upper.startswith("META-INF/") and upper.endswith((".SF", ".RSA", ".DSA"))):
                continue
            target = os.path.join(classes_dir, name)
            content = jar.read(name)
            # Two libraries may name their Kotlin module file alike; kotlinc reads every one, whatever its name.
            if upper.endswith(".KOTLIN_MODULE") and os.path.exists(target) and open(target, "rb").read() != content:
                target = os.path.join(classes_dir, "META-INF", tag + "-" + os.path.basename(name))
            os.makedirs(os.path.dirname(target), exist_ok=True)
            with open(target, "wb") as f:
                f.write(content)


for aar in aars:
    folder = os.path.join(out_dir, aar[:-4])
    with zipfile.ZipFile(os.path.join(aar_dir, aar)) as z:
        z.extractall(folder)
        for name in z.namelist():
            if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                merge_jar(z.read(name), aar[:-4])
with open(stamp, "w") as f:
    f.write("\n".join(aars))
