#!/usr/bin/env python3
"""Links every file of src/main/java that left-out.txt does not name, and every file of stubs/, into one folder
that the compilers read. left-out.txt: one path (a file or a folder, relative to src/main/java) a line, then its
reason after a tab; lines starting with # are comments. Usage: stage_sources.py ROOT STAGED_DIR"""
import os, shutil, sys

root, staged = sys.argv[1:3]
java = os.path.join(root, "src/main/java")
left_out = set()
for line in open(os.path.join(root, "left-out.txt"), encoding="utf-8"):
    path = line.split("\t")[0].strip()
    if path and not path.startswith("#"):
        left_out.add(path.rstrip("/"))


def is_left_out(rel):
    parts = rel.split("/")
    return any("/".join(parts[:i]) in left_out for i in range(1, len(parts) + 1))


shutil.rmtree(staged, ignore_errors=True)
count = 0
for base, prefix in ((java, "main"), (os.path.join(root, "stubs"), "stubs")):
    for dirpath, _, files in os.walk(base):
        for f in files:
            src = os.path.join(dirpath, f)
            rel = os.path.relpath(src, base)
            if prefix == "main" and is_left_out(rel):
                continue
            dst = os.path.join(staged, prefix, rel)
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            os.symlink(src, dst)
            count += prefix == "main"
print(f"first-commit sources staged for the build: {count}")
