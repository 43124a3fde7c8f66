#!/usr/bin/env python3
"""Writes each library's R class from the AAR's own R.txt, with the ids of the app's link.

usage: library-r.py MERGED_R_TXT AAR_ROOT GEN_DIR [SKIP_PACKAGE...]
AAR_ROOT holds the unpacked AARs (<name>/AndroidManifest.xml and <name>/R.txt). Each library's
R gets the symbols its R.txt lists (as the Android Gradle plugin does), not every symbol of the
link: the same fields its classes were compiled against, at a fraction of the size.
"""
import os, re, sys

LINE = re.compile(r'^(int\[\]|int) (\w+) (\w+) (.*)$')


def read(path):
    symbols = []
    with open(path, encoding='utf-8') as f:
        for line in f:
            m = LINE.match(line.strip())
            if m:
                symbols.append(m.groups())
    return symbols


def main():
    merged_path, aar_root, gen = sys.argv[1:4]
    skip = set(sys.argv[4:])
    merged = {(t, n): v for _, t, n, v in read(merged_path)}
    packages = {}
    for lib in sorted(os.listdir(aar_root)):
        manifest = os.path.join(aar_root, lib, 'AndroidManifest.xml')
        r_txt = os.path.join(aar_root, lib, 'R.txt')
        if not (os.path.isfile(manifest) and os.path.isfile(r_txt)):
            continue
        m = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read())
        if not m or m.group(1) in skip:
            continue
        types = packages.setdefault(m.group(1), {})
        for kind, t, name, value in read(r_txt):
            types.setdefault(t, {})[name] = (kind, merged.get((t, name), value))
    for pkg, types in packages.items():
        out = ['package %s;' % pkg, '', 'public final class R {']
        for t in sorted(types):
            out.append('  public static final class %s {' % t)
            for name, (kind, value) in sorted(types[t].items()):
                if kind == 'int[]':
                    out.append('    public static final int[] %s = %s;' % (name, value))
                else:
                    out.append('    public static final int %s = %s;' % (name, value))
            out.append('  }')
        out.append('}')
        d = os.path.join(gen, *pkg.split('.'))
        os.makedirs(d, exist_ok=True)
        with open(os.path.join(d, 'R.java'), 'w', encoding='utf-8') as f:
            f.write('\n'.join(out) + '\n')
    print('library-r: R classes of %d library packages' % len(packages))


if __name__ == '__main__':
    main()
