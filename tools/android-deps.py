#!/usr/bin/env python3
"""Expand android-deps.txt into a flat, typed dependency list between the GENERATED-ANDROID-DEPS
markers of pom.xml. Roots are `g:a:v`; `v!` forces a version, `v@jar`/`v@aar` overrides a wrong packaging.

Gradle-published POMs mis-type AAR edges and use `[x]` ranges, so Maven cannot walk them.
This tool walks the POMs itself (fetched with `mvn dependency:resolve` of type pom), picks
versions the Gradle way (highest request wins, each POM's own dependencyManagement acts as a
constraint, `!` roots are forced), reads each artifact's real <packaging> and writes every
artifact of the closure as a direct dependency with `<exclusions>*:*`: AARs first, ordered
dependents-first (the build uses that order as aapt overlay priority), then jars.
Artifacts the pom already declares outside the markers are left out.

usage: python3 tools/android-deps.py [android-deps.txt [pom.xml]]
"""
import os, re, subprocess, sys, tempfile
import xml.etree.ElementTree as ET

MARK = '<!-- GENERATED-ANDROID-DEPS -->'
NS = {'m': 'http://maven.apache.org/POM/4.0.0'}
EXCL = '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions>'


def mvn(*args, cwd=None):
    r = subprocess.run(['mvn', '-B', '-q', '-Dstyle.color=never', *args], cwd=cwd, capture_output=True, text=True)
    return r.returncode, r.stdout + r.stderr


def local_repo():
    with tempfile.TemporaryDirectory() as d:
        rc, out = mvn('help:evaluate', '-Dexpression=settings.localRepository', f'-Doutput={d}/repo')
        path = open(f'{d}/repo').read().strip() if rc == 0 else ''
    if rc or not os.path.isdir(path):
        sys.exit('cannot determine the local Maven repository:\n' + out)
    return path


REPO = None


def pom_path(g, a, v):
    return os.path.join(REPO, *g.split('.'), a, v, f'{a}-{v}.pom')


def fetch(gavs):
    """Download the POMs (and, as a side effect, their parents) in one Maven run."""
    gavs = sorted(gavs)
    print(f'  fetching {len(gavs)} POMs', file=sys.stderr)
    deps = ''.join(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
                   f'<type>pom</type>{EXCL}</dependency>' for g, a, v in gavs)
    with tempfile.TemporaryDirectory() as d:
        with open(os.path.join(d, 'pom.xml'), 'w') as f:
            f.write('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
                    '<groupId>tmp</groupId><artifactId>fetch</artifactId><version>0</version>'
                    f'<packaging>pom</packaging><dependencies>{deps}</dependencies></project>')
        rc, out = mvn('dependency:resolve', cwd=d)
    if rc:  # find the culprit(s) one by one
        for g, a, v in gavs:
            if not os.path.exists(pom_path(g, a, v)):
                rc, out = mvn('dependency:get', f'-Dartifact={g}:{a}:{v}:pom', '-Dtransitive=false')
                if rc:
                    sys.exit(f'cannot fetch {g}:{a}:{v}:\n{out[-2000:]}')


class Missing(Exception):
    def __init__(self, gav):
        self.gav = gav


POMS = {}


def text(el, path):
    e = el.find(path, NS)
    return e.text.strip() if e is not None and e.text else None


def load(g, a, v):
    """Parsed POM: packaging, properties, dependencies, dependencyManagement (parents merged)."""
    key = (g, a, v)
    if key in POMS:
        return POMS[key]
    path = pom_path(g, a, v)
    if not os.path.exists(path):
        raise Missing(key)
    root = ET.parse(path).getroot()
    parent = None
    if root.find('m:parent', NS) is not None:
        parent = load(text(root, 'm:parent/m:groupId'), text(root, 'm:parent/m:artifactId'),
                      text(root, 'm:parent/m:version'))
    props = dict(parent['props']) if parent else {}
    for p in root.findall('m:properties/*', NS):
        props[p.tag.split('}')[1]] = (p.text or '').strip()
    pg = text(root, 'm:groupId') or g
    pv = text(root, 'm:version') or v
    for k in ('project.version', 'pom.version', 'version'):
        props[k] = pv
    for k in ('project.groupId', 'pom.groupId', 'groupId'):
        props[k] = pg
    if parent:
        props['project.parent.version'] = parent['props']['project.version']
        props['project.parent.groupId'] = parent['props']['project.groupId']

    def interp(s):
        for _ in range(10):
            if not s or '${' not in s:
                break
            s = re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s)
        return s

    def deps(path):
        out = []
        for d in root.findall(path, NS):
            out.append({k: interp(text(d, 'm:' + k)) for k in
                        ('groupId', 'artifactId', 'version', 'scope', 'type', 'classifier', 'optional')})
        return out

    own_mgmt = [d for d in deps('m:dependencyManagement/m:dependencies/m:dependency')
                if d['scope'] != 'import' and d['version']]
    mgmt = dict(parent['mgmt']) if parent else {}
    mgmt.update({(d['groupId'], d['artifactId']): d['version'] for d in own_mgmt})
    info = {'packaging': text(root, 'm:packaging') or 'jar', 'props': props, 'mgmt': mgmt,
            'constraints': [((d['groupId'], d['artifactId']), d['version']) for d in own_mgmt],
            'deps': []}
    for d in deps('m:dependencies/m:dependency'):
        if d['scope'] in ('test', 'provided', 'system') or d['optional'] == 'true':
            continue
        if d['classifier']:
            print(f"  note: skipping {d['groupId']}:{d['artifactId']}:{d['classifier']} "
                  f"(classifier) from {g}:{a}:{v}", file=sys.stderr)
            continue
        ga = (d['groupId'], d['artifactId'])
        ver = d['version'] or mgmt.get(ga)
        if not ver:
            sys.exit(f'{g}:{a}:{v}: no version for {ga}')
        info['deps'].append((ga, plain(ver)))
    POMS[key] = info
    return info


def plain(v):
    """'[2.6.1]' -> '2.6.1'; '[1.0,2.0)' -> '1.0' (Gradle's strict/range requests, lower bound)."""
    v = v.strip()
    if v[:1] in '[(':
        return next(x for x in v.strip('[]()').split(',') if x.strip()).strip()
    return v


QUAL = {'dev': 0, 'snapshot': 1, 'alpha': 2, 'a': 2, 'beta': 3, 'b': 3, 'milestone': 4, 'm': 4,
        'rc': 5, 'cr': 5, 'release': 7, 'final': 7, 'ga': 7}


def vkey(v):
    """Gradle-like ordering: numbers numerically, 1.0-alpha < 1.0-rc < 1.0 < 1.0.1."""
    out = []
    for t in re.findall(r'\d+|[a-zA-Z]+', v):
        out.append((2, int(t)) if t.isdigit() else (0, QUAL.get(t.lower(), 6), t.lower()))
    return out + [(1,)]  # end marker: below any number, above any qualifier


def walk(roots, sel):
    """Visit the graph from the roots at the selected versions. Returns the visit order,
    edges, version requests and constraints seen, or raises Missing(s)."""
    order, edges, req, cons, missing = [], {}, {}, {}, set()
    queue = []
    for ga, v, _ in roots:
        req.setdefault(ga, []).append(v)
        queue.append(ga)
    seen = set()
    while queue:
        ga = queue.pop(0)
        if ga in seen:
            continue
        seen.add(ga)
        v = sel.get(ga) or req[ga][0]
        try:
            info = load(*ga, v)
        except Missing as m:
            missing.add(m.gav)
            continue
        order.append((ga, v, info))
        edges[ga] = [d for d, _ in info['deps']]
        for d, dv in info['deps']:
            req.setdefault(d, []).append(dv)
            queue.append(d)
        for c, cv in info['constraints']:
            cons.setdefault(c, []).append(plain(cv))
    if missing:
        fetch(missing)
        return walk(roots, sel)
    return order, edges, req, cons


def resolve(roots):
    forced = {ga: v for ga, v, f in roots if f}
    sel = {}
    for _ in range(50):
        order, edges, req, cons = walk(roots, sel)
        new = {}
        for ga, _, _ in order:
            new[ga] = forced.get(ga) or max(req[ga] + cons.get(ga, []), key=vkey)
        if new == sel:
            return order, edges
        sel = new
    sys.exit('version selection did not converge')


def main():
    global REPO
    roots_file = sys.argv[1] if len(sys.argv) > 1 else 'android-deps.txt'
    pom_file = sys.argv[2] if len(sys.argv) > 2 else 'pom.xml'
    roots, types, provided = [], {}, set()
    for line in open(roots_file):
        line = line.split('#')[0].strip()
        if line.startswith('-'):  # `-group:artifact`: the platform provides it, leave it out
            provided.add(tuple(line[1:].split(':')))
        elif line:
            g, a, v = line.split(':')
            v, _, t = v.partition('@')  # `@jar`/`@aar`: the POM's packaging is wrong
            if t:
                types[(g, a)] = t
            roots.append(((g, a), v.rstrip('!'), v.endswith('!')))
    REPO = local_repo()
    order, edges = resolve(roots)
    info = {ga: (v, i) for ga, v, i in order}

    pom = open(pom_file).read()
    head, sep1, rest = pom.partition(MARK)
    block, sep2, tail = rest.partition(MARK)
    if not sep2:
        sys.exit(f'{pom_file}: needs two {MARK} markers')
    declared = set(re.findall(r'<groupId>\s*([^<\s]+)\s*</groupId>\s*<artifactId>\s*([^<\s]+)\s*</artifactId>',
                              head + tail))

    # dependents first: reverse post-order of a DFS from the roots
    post, done = [], set()

    def dfs(ga):
        done.add(ga)
        for c in edges.get(ga, []):
            if c not in done:
                dfs(c)
        post.append(ga)
    for ga, _, _ in roots:
        if ga not in done:
            dfs(ga)
    topo = post[::-1]

    def kind(ga):
        if ga in types:
            return types[ga]
        i = info[ga][1]
        # a KMP root (`x` depending on `x-jvm`/`x-android`) only redirects: list its platform artifact
        kmp = any(d[0] == ga[0] and d[1] in (ga[1] + '-jvm', ga[1] + '-android') for d, _ in i['deps'])
        return 'aar' if i['packaging'] == 'aar' else 'pom' if i['packaging'] == 'pom' or kmp else 'jar'
    aars = [ga for ga in topo if kind(ga) == 'aar']
    jars = sorted(ga for ga in topo if kind(ga) == 'jar')
    lines, ind = [], re.search(r'\n([ \t]*)$', head).group(1)
    for ga in aars + jars:
        v = info[ga][0]
        t = kind(ga)
        note = ' (provided by the platform, skipped)' if ga in provided else '' if ga not in declared else ' (declared in pom, skipped)'
        print(f'{t:4} {ga[0]}:{ga[1]}:{v}{note}')
        if note:
            continue
        lines.append(f'<dependency><groupId>{ga[0]}</groupId><artifactId>{ga[1]}</artifactId>'
                     f'<version>{v}</version>' + ('<type>aar</type>' if t == 'aar' else '') + f'{EXCL}</dependency>')
    print(f'{len(aars)} aars, {len(jars)} jars', file=sys.stderr)
    body = '\n' + ''.join(f'{ind}{l}\n' for l in lines) + ind
    with open(pom_file, 'w') as f:
        f.write(head + MARK + body + MARK + tail)


if __name__ == '__main__':
    main()
